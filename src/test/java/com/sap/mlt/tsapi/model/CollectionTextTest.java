/*
 * Checks that CollectionText accepts 70 characters and throws IllegalArgumentException for 71
 * characters, the empty string and null.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class CollectionTextTest {

    private static void assertRejected(String text) {
        try {
            new CollectionText(text);
            fail("text accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void textHasOneTo70Characters() {
        char[] text = new char[70];
        Arrays.fill(text, 'x');
        new CollectionText(new String(text));
        assertRejected(new String(text) + "x");
        assertRejected("");
        assertRejected(null);
    }
}
