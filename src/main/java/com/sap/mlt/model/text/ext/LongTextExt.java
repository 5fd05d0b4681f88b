package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;

/**
 * A long text of an extended translation object.
 */
public class LongTextExt extends TextExt {

    private String text;

    public LongTextExt(TextTypeExt textType, String text) {
        super(textType);
        Check.notNull(text, "text");
        this.text = text;
    }
}
