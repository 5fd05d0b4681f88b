/*
 * STAND-IN: a small in-memory translation system, which replaces the real server that can't be had here. It is
 * not part of the connector's API: a destination hands it the functions that are run on it. It serves each
 * function from the function's import parameters into its export parameters, or raises an AbapException with the
 * key that the translation areas map.
 */
package com.sap.conn.jco;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

class TranslationSystem {

    /**
     * The areas: number, generation and description. Only the generation 2 areas hold objects here.
     */
    private static final String[][] AREAS = {
        { "A00001", "2", "Generation 2 area" },
        { "A00002", "2", "Generation 2 area for branches" },
        { "J00001", "1", "Generation 1 area" } };

    /**
     * The language keys, domains and text type keys that this system supports: fewer than the API knows.
     */
    private static final List<String> LANGUAGES = Arrays.asList("de++", "deDE", "en++", "enUS", "fr++", "frFR");
    private static final List<String> DOMAINS = Arrays.asList("BC", "FI");
    private static final List<String> TEXT_TYPES = Arrays.asList("XBUT", "XLNG", "XSPC");

    private static final List<String> FUNCTIONS = Arrays.asList("TS_GET_SYSTEM_INFO", "TS_GET_OBJECT_NAMES2",
            "TS_GET_LANGUAGES2", "TS_GET_CHANGED_OBJECTS2", "TS_HAS_OBJECT_CHANGED2", "TS_GET_OBJECT2",
            "TS_PUT_OBJECT2", "TS_PUT_TRANSLATION2", "TS_BRANCH_OBJECT2", "TS_DELETE_OBJECTS2");

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * An object: its data, its application specific data rows, its text rows by language and, by language, the
     * timestamp at which those texts were last written.
     */
    private static class StoredObject {
        String origLang;
        String collnam;
        String domanam;
        byte[] developer;
        byte[] description;
        List<Map<String, Object>> asd;
        Map<String, List<Map<String, Object>>> texts = new TreeMap<String, List<Map<String, Object>>>();
        Map<String, Long> written = new HashMap<String, Long>();
    }

    /**
     * The objects of each generation 2 area, by area number and object name.
     */
    private Map<String, Map<String, StoredObject>> areas = new HashMap<String, Map<String, StoredObject>>();

    boolean offers(String function) {
        return FUNCTIONS.contains(function);
    }

    synchronized void execute(JCoFunction function) throws AbapException {
        JCoParameterList in = function.getImportParameterList();
        JCoParameterList out = function.getExportParameterList();
        String name = function.getName();
        if (name.equals("TS_GET_SYSTEM_INFO")) {
            systemInfo(out);
            return;
        }
        Map<String, StoredObject> area = area(in.getString("TRANSAREA"));
        if (name.equals("TS_GET_OBJECT_NAMES2")) {
            Set<String> colls = column(in.getTable("COLLS"), "COLLNAM");
            for (Map.Entry<String, StoredObject> entry : area.entrySet()) {
                if (colls.contains(entry.getValue().collnam)) {
                    appendName(out.getTable("OBJNAMES2"), entry.getKey());
                }
            }
        } else if (name.equals("TS_GET_LANGUAGES2")) {
            StoredObject object = object(area, in, "OBJNAME2", "OBJECT_NOT_FOUND");
            out.setValue("ORIG_LANG", object.origLang);
            for (String language : object.texts.keySet()) {
                out.getTable("LANGUAGES").appendRow();
                out.getTable("LANGUAGES").setValue("LANGUAGE", language);
            }
        } else if (name.equals("TS_GET_CHANGED_OBJECTS2")) {
            String language = language(in.getString("LANGUAGE"));
            long timestamp = Long.parseLong(in.getString("TIMESTAMP"));
            for (Map.Entry<String, StoredObject> entry : area.entrySet()) {
                StoredObject object = entry.getValue();
                if (object.collnam.equals(in.getString("COLLNAM")) && changed(object, language, timestamp)) {
                    appendName(out.getTable("OBJNAMES2"), entry.getKey());
                }
            }
        } else if (name.equals("TS_HAS_OBJECT_CHANGED2")) {
            String language = language(in.getString("LANGUAGE"));
            StoredObject object = object(area, in, "OBJNAME2", "OBJECT_NOT_FOUND");
            boolean changed = changed(object, language, Long.parseLong(in.getString("TIMESTAMP")));
            out.setValue("CHANGED", changed ? 'X' : ' ');
        } else if (name.equals("TS_GET_OBJECT2")) {
            String language = language(in.getString("LANGUAGE"));
            StoredObject object = object(area, in, "OBJNAME2", "OBJECT_NOT_FOUND");
            out.setValue("ORIG_LANG", object.origLang);
            out.setValue("COLLNAM", object.collnam);
            out.setValue("DOMANAM", object.domanam);
            out.setValue("DEVELOPER", object.developer);
            out.setValue("DESCRIPTION", object.description);
            appendRows(out.getTable("ASD"), object.asd);
            if (object.texts.containsKey(language)) {
                appendRows(out.getTable("TEXTS"), object.texts.get(language));
            }
        } else if (name.equals("TS_PUT_OBJECT2")) {
            String objectName = new String(in.getByteArray("OBJNAME2"), UTF8);
            StoredObject old = area.get(objectName);
            StoredObject object = original(in);
            if (old != null && !old.origLang.equals(object.origLang)) {
                throw new AbapException("ORIG_LANG_CHANGED", "The object exists with another original language");
            }
            if (old != null) {
                // the translations are kept
                old.texts.remove(old.origLang);
                object.texts.putAll(old.texts);
                object.written.putAll(old.written);
            }
            writeTexts(object, object.origLang, in.getTable("TEXTS"));
            area.put(objectName, object);
        } else if (name.equals("TS_PUT_TRANSLATION2")) {
            String language = language(in.getString("LANGUAGE"));
            StoredObject object = object(area, in, "OBJNAME2", "ORIGINAL_NOT_FOUND");
            if (language.equals(object.origLang)) {
                throw new AbapException("IS_ORIGINAL_LANGUAGE", "The language is the object's original language");
            }
            writeTexts(object, language, in.getTable("TEXTS"));
        } else if (name.equals("TS_BRANCH_OBJECT2")) {
            Map<String, StoredObject> prevArea = area(in.getString("PREV_TRANSAREA"));
            String objectName = new String(in.getByteArray("OBJNAME2"), UTF8);
            StoredObject object = original(in);
            Set<String> branchLangs = column(in.getTable("BRANCH_LANGS"), "LANGUAGE");
            for (String language : branchLangs) {
                language(language);
            }
            if (area.containsKey(objectName)) {
                throw new AbapException("OBJECT_ALREADY_EXISTS", "The object already exists");
            }
            StoredObject prev = object(prevArea, in, "PREV_OBJNAME2", "PREV_OBJECT_NOT_FOUND");
            writeTexts(object, object.origLang, in.getTable("TEXTS"));
            JCoTable branched = out.getTable("BRANCHED_LANGS");
            for (String language : prev.texts.keySet()) {
                if (!language.equals(prev.origLang) && (branchLangs.isEmpty() || branchLangs.contains(language))) {
                    object.texts.put(language, prev.texts.get(language));
                    object.written.put(language, now());
                    branched.appendRow();
                    branched.setValue("LANGUAGE", language);
                }
            }
            area.put(objectName, object);
        } else if (name.equals("TS_DELETE_OBJECTS2")) {
            Set<String> languages = column(in.getTable("LANGUAGES"), "LANGUAGE");
            for (String language : languages) {
                language(language);
            }
            JCoTable names = in.getTable("OBJNAMES2");
            for (int i = 0; i < names.getNumRows(); i++) {
                names.setRow(i);
                String objectName = new String(names.getByteArray("XSTRING"), UTF8);
                StoredObject object = area.get(objectName);
                if (languages.isEmpty()) {
                    area.remove(objectName);
                } else if (object != null) {
                    object.texts.keySet().removeAll(languages);
                    object.written.keySet().removeAll(languages);
                }
            }
        }
    }

    private void systemInfo(JCoParameterList out) {
        JCoTable areaTable = out.getTable("AREAS");
        areaTable.clear();
        for (String[] area : AREAS) {
            areaTable.appendRow();
            areaTable.setValue("TRANSAREA", area[0]);
            areaTable.setValue("GENERATION", Integer.valueOf(area[1]));
            areaTable.setValue("DESCRIPTION", area[2]);
        }
        fillColumn(out.getTable("LANGUAGES"), "LANGUAGE", LANGUAGES);
        fillColumn(out.getTable("DOMAINS"), "DOMANAM", DOMAINS);
        fillColumn(out.getTable("TEXTTYPES"), "OBJTYPE", TEXT_TYPES);
    }

    /**
     * Returns the objects of a generation 2 area, or raises UNKNOWN_TRANS_AREA.
     */
    private Map<String, StoredObject> area(String number) throws AbapException {
        for (String[] area : AREAS) {
            if (area[0].equals(number) && area[1].equals("2")) {
                if (!areas.containsKey(number)) {
                    areas.put(number, new HashMap<String, StoredObject>());
                }
                return areas.get(number);
            }
        }
        throw new AbapException("UNKNOWN_TRANS_AREA", "Unknown generation 2 translation area " + number);
    }

    private static String language(String language) throws AbapException {
        if (!LANGUAGES.contains(language)) {
            throw new AbapException("UNKNOWN_LANGUAGE", "Unknown language " + language);
        }
        return language;
    }

    /**
     * Returns the object named by the UTF-8 bytes of the parameter, or raises the exception of the key.
     */
    private static StoredObject object(Map<String, StoredObject> area, JCoParameterList in, String parameter,
            String notFoundKey) throws AbapException {
        StoredObject object = area.get(new String(in.getByteArray(parameter), UTF8));
        if (object == null) {
            throw new AbapException(notFoundKey, "The object does not exist");
        }
        return object;
    }

    /**
     * Makes an object of the data and application specific data of a put or branch, without texts.
     */
    private static StoredObject original(JCoParameterList in) throws AbapException {
        StoredObject object = new StoredObject();
        object.origLang = language(in.getString("ORIG_LANG"));
        object.domanam = in.getString("DOMANAM");
        if (!DOMAINS.contains(object.domanam)) {
            throw new AbapException("UNKNOWN_DOMAIN", "Unknown domain " + object.domanam);
        }
        object.collnam = in.getString("COLLNAM");
        object.developer = in.getByteArray("DEVELOPER");
        object.description = in.getByteArray("DESCRIPTION");
        object.asd = rows(in.getTable("ASD"));
        return object;
    }

    private static void writeTexts(StoredObject object, String language, JCoTable texts) {
        object.texts.put(language, rows(texts));
        object.written.put(language, now());
    }

    private static boolean changed(StoredObject object, String language, long timestamp) {
        Long written = object.written.get(language);
        return written != null && written.longValue() > timestamp;
    }

    /**
     * The current UTC time as the number yyyyMMddHHmmss.
     */
    private static long now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Long.parseLong(format.format(new Date()));
    }

    private static Set<String> column(JCoTable table, String column) {
        Set<String> values = new HashSet<String>();
        for (int i = 0; i < table.getNumRows(); i++) {
            table.setRow(i);
            values.add(table.getString(column));
        }
        return values;
    }

    private static void fillColumn(JCoTable table, String column, List<String> values) {
        table.clear();
        for (String value : values) {
            table.appendRow();
            table.setValue(column, value);
        }
    }

    private static void appendName(JCoTable table, String name) {
        table.appendRow();
        table.setValue("XSTRING", name.getBytes(UTF8));
    }

    private static List<Map<String, Object>> rows(JCoTable table) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < table.getNumRows(); i++) {
            table.setRow(i);
            rows.add(new HashMap<String, Object>(table.fields()));
        }
        return rows;
    }

    private static void appendRows(JCoTable table, List<Map<String, Object>> rows) {
        for (Map<String, Object> row : rows) {
            table.appendRow();
            table.fields().putAll(row);
        }
    }
}
