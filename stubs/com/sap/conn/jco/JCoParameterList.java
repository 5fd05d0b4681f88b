/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

import java.util.HashMap;
import java.util.Map;

/**
 * The import or export parameters of a function: fields and tables by name. A table is made when first asked for
 * and then kept.
 */
public class JCoParameterList extends JCoRecord {

    private Map<String, Object> fields = new HashMap<String, Object>();
    private Map<String, JCoTable> tables = new HashMap<String, JCoTable>();

    Map<String, Object> fields() {
        return fields;
    }

    public JCoTable getTable(String name) {
        JCoTable table = tables.get(name);
        if (table == null) {
            table = new JCoTable();
            tables.put(name, table);
        }
        return table;
    }
}
