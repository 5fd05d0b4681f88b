package com.sap.mlt.model.text;

/**
 * The category of a text type, which decides how texts of the type are held and sent.
 */
public enum TextCategory {
    SHORT_TEXT, LONG_TEXT, SPECIAL_TEXT, BINARY_TEXT
}
