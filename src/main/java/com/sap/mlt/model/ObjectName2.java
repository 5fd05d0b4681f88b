/*
 * Wraps a non-null object name and bases equals, hashCode, compareTo and toString on that string
 * alone. Two instances with the same name therefore act as the same map key and sort by String
 * order.
 */
package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * Represents the name of a generation 2 translation object.
 */
public class ObjectName2 implements Comparable<ObjectName2> {

    private String name;

    public ObjectName2(String name) {
        Check.notNull(name, "name");
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass means an instance of a subclass is never equal to an ObjectName2,
        // even with the same name.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        return name.equals(((ObjectName2) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public int compareTo(ObjectName2 o) {
        return name.compareTo(o.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
