/*
 * Wraps a non-null generation 2 text ID and bases equals, hashCode, compareTo and toString on that
 * string alone. Because equals compares getClass, a TextID2 is never equal to a TextID with the
 * same ID.
 */
package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * Represents the ID of a text within a generation 2 translation object.
 */
public class TextID2 implements Comparable<TextID2> {

    private String id;

    public TextID2(String id) {
        Check.notNull(id, "id");
        this.id = id;
    }

    public String getID() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        return id.equals(((TextID2) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public int compareTo(TextID2 o) {
        return id.compareTo(o.id);
    }

    @Override
    public String toString() {
        return id;
    }
}
