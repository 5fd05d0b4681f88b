package com.sap.mlt.tsapi.model;

/**
 * A translation area type.
 *
 */
public enum TranslationAreaType {

    TSAPI, SXMAN, JAVA, EXTENDED, XLIFF;

    /**
     * Returns the type of the translation area that is identified by the specified character.
     *
     * @param c
     *            The area type prefix: 'A' (TSAPI), 'E' (EXTENDED), 'I' (SXMAN), 'J' (JAVA), or 'X' (XLIFF).
     * @return The appropriate translation area type, or <code>null</code> if the character identifies no type.
     */
    public static TranslationAreaType getTypeByChar(char c) {
        // Matching is case-sensitive, so 'a' or any unlisted character yields null and callers
        // must handle that. The mapping is by letter, not by ordinal.
        TranslationAreaType ret = null;
        switch (c) {
        case 'A':
            ret = TSAPI;
            break;
        case 'I':
            ret = SXMAN;
            break;
        case 'J':
            ret = JAVA;
            break;
        case 'E':
            ret = EXTENDED;
            break;
        case 'X':
            ret = XLIFF;
            break;
        default:
            ret = null;
        }
        return ret;
    }
}
