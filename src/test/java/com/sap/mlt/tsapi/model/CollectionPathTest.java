/*
 * Checks how CollectionPath joins its components into one string separated by dashes and which
 * component lists its constructor rejects. It also checks how collection nodes give the path from
 * the root down to a node.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CollectionPathTest {

    /**
     * Passes only if the constructor throws IllegalArgumentException. If the path is accepted, the
     * AssertionError from fail is not caught and the test fails.
     */
    private static void assertRejected(String... components) {
        try {
            new CollectionPath(Arrays.asList(components));
            fail("path accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    @Test
    public void componentsAreJoinedWithDash() {
        assertEquals("ab-cde", new CollectionPath(Arrays.asList("ab", "cde")).getTSRepresentation());
        // An empty list gives the empty string, whereas an empty component inside a list is
        // rejected below.
        assertEquals("", new CollectionPath(Collections.<String> emptyList()).getTSRepresentation());
    }

    @Test
    public void emptyComponentAndDashAreRejected() {
        assertRejected("ab", "");
        assertRejected("a-b");
    }

    @Test
    public void lengthCountsSeparatorsUpTo255() {
        // 127 characters + 1 dash + 127 characters = 255 and is accepted, while 128 + 1 + 127 =
        // 256 is rejected, so the separators count toward the limit.
        new CollectionPath(Arrays.asList(repeat('a', 127), repeat('b', 127)));
        assertRejected(repeat('a', 128), repeat('b', 127));
    }

    @Test
    public void nodePathRunsFromRootToNode() {
        CollectionInternalNode root = new CollectionInternalNode("root");
        CollectionInternalNode inner = new CollectionInternalNode("inner");
        CollectionLeafNode leaf = new CollectionLeafNode("leaf", null, null);
        root.addChild(inner);
        inner.addChild(leaf);
        // The leaf was linked last, yet its path lists the root, the inner node and the leaf in
        // that order.
        assertEquals("root-inner-leaf", leaf.getPath().getTSRepresentation());
        assertEquals(inner, root.getInternalChildNode("inner"));
        // A leaf child is not returned by the lookup of internal children, even under its own
        // name, and a node named null has a null path.
        assertNull(inner.getInternalChildNode("leaf"));
        assertNull(new CollectionInternalNode(null).getPath());
    }
}
