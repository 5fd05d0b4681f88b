/*
 * Checks that TranslationAreaNumber keeps numbers of exactly six printable ASCII characters, blank
 * and tilde included. It rejects null, five or seven characters, a non-ASCII letter and a tab. It
 * also checks that TranslationAreaType finds a type by its letter.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TranslationAreaNumberTest {

    @Test
    public void numberHasSixPrintableAsciiCharacters() {
        assertEquals("A0 01~", new TranslationAreaNumber("A0 01~").getNumber());
        for (String number : new String[] { null, "A0001", "A000001", "A0001\u00e4", "A0001\t" }) {
            try {
                new TranslationAreaNumber(number);
                fail("number accepted: " + number);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void typeIsFoundByItsLetter() {
        assertEquals(TranslationAreaType.TSAPI, TranslationAreaType.getTypeByChar('A'));
        assertEquals(TranslationAreaType.SXMAN, TranslationAreaType.getTypeByChar('I'));
        assertEquals(TranslationAreaType.XLIFF, TranslationAreaType.getTypeByChar('X'));
        // The lookup is case-sensitive: lower-case a gives null rather than TSAPI.
        assertNull(TranslationAreaType.getTypeByChar('a'));
    }
}
