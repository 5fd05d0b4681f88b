package com.sap.mlt.tsapi.exception;

/**
 * Thrown in case the XLIFF does not contain any metadata
 * and no metadata was provisioned from an external source
 */
public class MetadataMissingException extends OperationException {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes no arguments, since the condition never varies and the message is fixed.
	 */
	public MetadataMissingException() {
		super("Metadata missing: Neither the XLIFF file contained metadata nor was any metadata provisioned from an external source");
	}

}
