package com.sap.mlt.internal.util;

import java.util.regex.Matcher;

/**
 * String helpers shared by the model classes and the translation areas.
 */
public final class StringUtils {

    /**
     * The line separator of the platform.
     */
    public static final String LINEBREAK = System.getProperty("line.separator");

    private StringUtils() {
    }

    /**
     * Removes the whitespace at the end of the text. For example, "a b  " gives "a b".
     */
    public static String trimTrailingWhitespace(String text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * Tells whether every character of the text lies between 0x20 and 0x7E. The empty text is printable ASCII.
     */
    public static boolean isPrintableAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces each CR LF, lone CR and lone LF of the text by the given line break. For example, "a\rb\nc" with
     * "\r\n" gives "a\r\nb\r\nc".
     */
    public static String normalizeLineBreaks(String text, String lineBreak) {
        return text.replaceAll("\r\n|\r|\n", Matcher.quoteReplacement(lineBreak));
    }
}
