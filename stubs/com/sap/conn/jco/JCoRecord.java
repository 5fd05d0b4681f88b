/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

import java.util.Map;

/**
 * Named fields of a parameter list or of the current row of a table. A field that was never set reads as its
 * initial value: "" as a string, 0 as a number, a blank as a character and null as bytes.
 */
public abstract class JCoRecord {

    abstract Map<String, Object> fields();

    public void setValue(String name, Object value) {
        fields().put(name, value);
    }

    public String getString(String name) {
        Object value = fields().get(name);
        return value == null ? "" : String.valueOf(value);
    }

    public byte[] getByteArray(String name) {
        return (byte[]) fields().get(name);
    }

    public char getChar(String name) {
        String value = getString(name);
        return value.length() == 0 ? ' ' : value.charAt(0);
    }

    public int getInt(String name) {
        Object value = fields().get(name);
        return value == null ? 0 : ((Number) value).intValue();
    }
}
