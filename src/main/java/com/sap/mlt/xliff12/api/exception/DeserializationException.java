package com.sap.mlt.xliff12.api.exception;

/**
 * Thrown if an XLIFF file cannot be deserialized.
 */
public class DeserializationException extends Exception {

    private static final long serialVersionUID = 1L;

    public DeserializationException(String message) {
        super(message);
    }
}
