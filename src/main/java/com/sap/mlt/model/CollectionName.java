package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * The name of a collection, the group of translation objects that an object belongs to.
 */
public class CollectionName {

    private String name;

    public CollectionName(String name) {
        Check.notNull(name, "name");
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
