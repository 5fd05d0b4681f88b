package com.sap.mlt.model.text;

import java.util.HashMap;
import java.util.Map;

/**
 * A text type as the translation system knows it, identified by its key. There is one instance per key.
 */
public final class TextType {

    private static final Map<String, TextType> BY_KEY = new HashMap<String, TextType>();

    static {
        add("XBUT", TextCategory.SHORT_TEXT); // button text
        add("XFLD", TextCategory.SHORT_TEXT); // field label
        add("XLNG", TextCategory.LONG_TEXT);
        add("XSPC", TextCategory.SPECIAL_TEXT);
        add("XBIN", TextCategory.BINARY_TEXT);
    }

    private String key;
    private TextCategory category;

    private TextType(String key, TextCategory category) {
        this.key = key;
        this.category = category;
    }

    private static void add(String key, TextCategory category) {
        BY_KEY.put(key, new TextType(key, category));
    }

    /**
     * Returns the text type with the specified key.
     *
     * @param key
     *            The key, for example "XBUT".
     * @return The text type, or <code>null</code> if this API does not know the key.
     */
    public static TextType getTextType(String key) {
        return BY_KEY.get(key);
    }

    public String getKey() {
        return key;
    }

    public TextCategory getTextCategory() {
        return category;
    }

    public boolean isShortText() {
        return category == TextCategory.SHORT_TEXT;
    }

    public boolean isLongText() {
        return category == TextCategory.LONG_TEXT;
    }

    public boolean isSpecialText() {
        return category == TextCategory.SPECIAL_TEXT;
    }
}
