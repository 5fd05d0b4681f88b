package com.sap.mlt.tsapi.exception;

import com.sap.mlt.xliff12.sapmetadata.SAPMetadataParseException;

/**
 * Thrown if the metadata in the XLIFF could not be parsed.
 */
public class InvalidMetadataException extends OperationException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The parse failure is kept as the cause, and the message is fixed.
	 */
	public InvalidMetadataException(SAPMetadataParseException e) {
		super("The metadata in the XLIFF is invalid", e);
	}
	
}
