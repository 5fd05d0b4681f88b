/*
 * Checks FullGraph, which takes entries of target, original and source language and gives the
 * route from a target language to its original. It rejects entry lists that give one target with
 * one original twice, that leave a source with no way on to the original, or that form a loop.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sap.mlt.model.Language;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FullGraphTest {

    private static final Language DE = Language.getByTSKey("deDE");
    private static final Language EN = Language.getByTSKey("enUS");
    private static final Language FR = Language.getByTSKey("frFR");
    private static final Language JA = Language.getByTSKey("jaJP");

    /**
     * The arguments follow the GraphEntry order: target, original, source. Every entry here is
     * ACTIVE.
     */
    private static GraphEntry entry(Language target, Language original, Language source) {
        return new GraphEntry(target, original, source, GraphEntry.Status.ACTIVE);
    }

    private static void assertRejected(GraphEntry... entries) {
        try {
            new FullGraph(new GraphNumber("G1"), "graph", Arrays.asList(entries));
            fail("graph accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void routeOfTwoStepsLeadsFromTargetToOriginal() {
        FullGraph graph = new FullGraph(new GraphNumber("G1"), "graph",
                Arrays.asList(entry(FR, EN, DE), entry(DE, EN, EN)));
        List<Language> route = graph.getRoute(FR, EN);
        // FR is translated from DE and DE from EN, so the route from FR to EN is FR, DE, EN. JA
        // has no entry and gets null.
        assertEquals(Arrays.asList(FR, DE, EN), route);
        assertNull(graph.getRoute(JA, EN));
    }

    @Test
    public void duplicateEntryIsRejected() {
        // DE with original EN appears twice, with sources EN and FR, and is rejected although both
        // entries would lead to EN.
        assertRejected(entry(DE, EN, EN), entry(DE, EN, FR), entry(FR, EN, EN));
    }

    @Test
    public void missingRouteIsRejected() {
        // FR has source DE, but no entry leads from DE on to the original EN.
        assertRejected(entry(FR, EN, DE));
    }

    @Test
    public void circularRouteIsRejected() {
        // FR comes from DE and DE comes from FR, so neither reaches EN.
        assertRejected(entry(FR, EN, DE), entry(DE, EN, FR));
    }

    @Test
    public void textLongerThan60IsRejected() {
        char[] text = new char[61];
        Arrays.fill(text, 'x');
        try {
            // 61 characters of text are rejected even though the entry list is empty.
            new FullGraph(new GraphNumber("G1"), new String(text), Arrays.<GraphEntry> asList());
            fail("text accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
