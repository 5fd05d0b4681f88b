package com.sap.mlt.codepage;

/**
 * Thrown if a text cannot be represented in the code page it travels in.
 */
public class CodepageException extends Exception {

    private static final long serialVersionUID = 1L;

    public CodepageException(String message) {
        super(message);
    }
}
