package com.sap.mlt.model.text;

/**
 * Thrown if the content of a text does not fit its text type.
 */
public class TextValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public TextValidationException(String message) {
        super(message);
    }
}
