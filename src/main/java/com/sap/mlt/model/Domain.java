package com.sap.mlt.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A domain, the subject area that the texts of a translation object belong to. There is one instance per name.
 */
public final class Domain {

    private static final String[] NAMES = { "BC", "FI", "HR" };

    private static final Map<String, Domain> BY_NAME = new HashMap<String, Domain>();

    static {
        for (String name : NAMES) {
            BY_NAME.put(name, new Domain(name));
        }
    }

    private String name;

    private Domain(String name) {
        this.name = name;
    }

    /**
     * Returns the domain with the specified name.
     *
     * @param name
     *            The name of the domain, for example "BC".
     * @return The domain, or <code>null</code> if this API does not know the name.
     */
    public static Domain getDomain(String name) {
        return BY_NAME.get(name);
    }

    public String getName() {
        return name;
    }
}
