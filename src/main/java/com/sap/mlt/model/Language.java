package com.sap.mlt.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A language as the translation system knows it, identified by its TS key. There is one instance per key, so
 * instances can be compared by identity.
 *
 * <p>
 * A TS key starts with the two-letter ISO 639 code. The key of the developer language, in which originals are
 * written, is that code followed by "++" (for example "de++"); the other keys name a language of a country (for
 * example "deDE").
 */
public final class Language implements Comparable<Language> {

    private static final String[] TS_KEYS = { "de++", "deDE", "en++", "enUS", "fr++", "frFR", "ja++", "jaJP" };

    private static final Map<String, Language> BY_TS_KEY = new HashMap<String, Language>();

    static {
        for (String tsKey : TS_KEYS) {
            BY_TS_KEY.put(tsKey, new Language(tsKey));
        }
    }

    private String tsKey;

    private Language(String tsKey) {
        this.tsKey = tsKey;
    }

    /**
     * Returns the language with the specified TS key.
     *
     * @param tsKey
     *            The TS key, for example "deDE".
     * @return The language, or <code>null</code> if this API does not know the key.
     */
    public static Language getByTSKey(String tsKey) {
        return BY_TS_KEY.get(tsKey);
    }

    public String getTSKey() {
        return tsKey;
    }

    /**
     * Returns the two-letter ISO 639 code of this language.
     */
    public String getISO639Language() {
        return tsKey.substring(0, 2);
    }

    /**
     * Tells whether this is the developer language of its ISO 639 code, the one originals are written in.
     */
    public boolean isDeveloperLanguage() {
        return tsKey.endsWith("++");
    }

    /**
     * Orders by TS key.
     */
    public int compareTo(Language o) {
        return tsKey.compareTo(o.tsKey);
    }

    @Override
    public String toString() {
        return tsKey;
    }
}
