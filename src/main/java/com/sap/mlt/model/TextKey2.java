/*
 * Pairs a text type and a generation 2 text ID, both non-null, as the key of TranslationObject2's
 * text map. A second addText with the same type and ID therefore replaces the first. The type part
 * compares by identity, which fits TextType's one instance per key.
 */
package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.TextType;

/**
 * The key of a text of a generation 2 translation object: its text type together with its text ID.
 */
public class TextKey2 {

    private TextType textType;
    private TextID2 textId;

    public TextKey2(TextType textType, TextID2 textId) {
        Check.notNull(textType, "textType");
        Check.notNull(textId, "textId");
        this.textType = textType;
        this.textId = textId;
    }

    public TextType getTextType() {
        return textType;
    }

    public TextID2 getTextId() {
        return textId;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        TextKey2 key = (TextKey2) obj;
        // Both parts must match, so the same ID under XBUT and under XFLD gives two different
        // keys.
        return textType.equals(key.textType) && textId.equals(key.textId);
    }

    @Override
    public int hashCode() {
        return textType.hashCode() ^ textId.hashCode();
    }
}
