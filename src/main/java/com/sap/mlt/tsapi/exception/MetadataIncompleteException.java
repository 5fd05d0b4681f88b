package com.sap.mlt.tsapi.exception;

import java.text.MessageFormat;

/**
 * Thrown in case no metadata was provided for a required key
 */
public class MetadataIncompleteException extends OperationException {

	private static final long serialVersionUID = 1L;
	
	public MetadataIncompleteException(String missingMetadataKey) {
		// The missing key appears only in the message text, and no getter exposes it.
		super(MessageFormat.format("No metadata was provided for key {0}", missingMetadataKey));
	}

}
