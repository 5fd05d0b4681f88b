/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of named fields. The fields that are set and read are those of the current row, which appendRow and setRow
 * move.
 */
public class JCoTable extends JCoRecord {

    private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private int row = -1;

    Map<String, Object> fields() {
        return rows.get(row);
    }

    public void clear() {
        rows.clear();
        row = -1;
    }

    /**
     * Appends an empty row and makes it the current row.
     */
    public void appendRow() {
        rows.add(new HashMap<String, Object>());
        row = rows.size() - 1;
    }

    public void setRow(int row) {
        if (row < 0 || row >= rows.size()) {
            throw new IndexOutOfBoundsException("Row " + row + " of " + rows.size());
        }
        this.row = row;
    }

    public int getNumRows() {
        return rows.size();
    }
}
