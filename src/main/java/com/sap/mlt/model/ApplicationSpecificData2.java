package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * A datum that an application keeps with a generation 2 translation object: a key and a binary value.
 */
public class ApplicationSpecificData2 {

    private String key;
    private byte[] value;

    public ApplicationSpecificData2(String key, byte[] value) {
        Check.notNull(key, "key");
        Check.notNull(value, "value");
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public byte[] getValue() {
        return value;
    }
}
