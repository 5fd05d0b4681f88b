/*
 * Holds a translation object's description; the constructor rejects null, so getDescription never
 * returns null.
 */
package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * The description of a translation object.
 */
public class Description {

    private String description;

    public Description(String description) {
        Check.notNull(description, "description");
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
