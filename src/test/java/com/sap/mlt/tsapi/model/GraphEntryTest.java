/*
 * Checks that GraphEntry throws IllegalArgumentException when the target equals the source or the
 * original, and NullPointerException when the status is null.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.fail;

import com.sap.mlt.model.Language;

import org.junit.Test;

public class GraphEntryTest {

    private static final Language DE = Language.getByTSKey("deDE");
    private static final Language EN = Language.getByTSKey("enUS");

    @Test
    public void targetMustDifferFromSourceAndOriginal() {
        // Source and original may be the same language as long as the target differs from both.
        new GraphEntry(DE, EN, EN, GraphEntry.Status.ACTIVE);
        try {
            new GraphEntry(DE, EN, DE, GraphEntry.Status.ACTIVE);
            fail("target equal to source accepted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new GraphEntry(DE, DE, EN, GraphEntry.Status.ACTIVE);
            fail("target equal to original accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = NullPointerException.class)
    public void missingStatusIsRejected() {
        new GraphEntry(DE, EN, EN, null);
    }
}
