/*
 * Checks that R3UserName upper-cases a name, so that names given in either case are equal, and
 * pads it with blanks to 12 characters. It rejects names of 0 or 13 characters.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class R3UserNameTest {

    @Test
    public void nameIsUppercasedAndPaddedTo12() {
        R3UserName name = new R3UserName("smith");
        assertEquals(new R3UserName("SMITH"), name);
        // Five letters plus seven blanks make the 12 characters.
        assertEquals("SMITH       ", name.getUserName12());
    }

    @Test
    public void nameHasOneTo12Characters() {
        new R3UserName("ABCDEFGHIJKL");
        for (String name : new String[] { "", "ABCDEFGHIJKLM" }) {
            try {
                new R3UserName(name);
                fail("name accepted: " + name);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
