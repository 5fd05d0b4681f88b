package com.sap.mlt.xliff12.sapmetadata;

/**
 * Thrown if the metadata of an XLIFF file cannot be parsed.
 */
public class SAPMetadataParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public SAPMetadataParseException(String message) {
        super(message);
    }
}
