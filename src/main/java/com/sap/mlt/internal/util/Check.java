package com.sap.mlt.internal.util;

import java.text.MessageFormat;

/**
 * Argument checks shared by the model classes.
 */
public final class Check {

    private Check() {
    }

    /**
     * Throws a NullPointerException that names the parameter if the value is <code>null</code>.
     *
     * @param value
     *            The value to check.
     * @param name
     *            The name of the parameter, used in the message.
     */
    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(MessageFormat.format("Parameter ''{0}'' must not be null.", name));
        }
    }
}
