/*
 * Base for texts of extended translation objects; each keeps the text type its constructor
 * receives, which only getTextType exposes.
 */
package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;

/**
 * A text of an extended translation object.
 */
public abstract class TextExt {

    private TextTypeExt textType;

    protected TextExt(TextTypeExt textType) {
        Check.notNull(textType, "textType");
        this.textType = textType;
    }

    public TextTypeExt getTextType() {
        return textType;
    }
}
