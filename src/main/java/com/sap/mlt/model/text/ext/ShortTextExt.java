package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.MaxLength;

/**
 * A short text of an extended translation object, with its maximum length.
 */
public class ShortTextExt extends TextExt {

    private String text;
    private MaxLength maxLength;

    public ShortTextExt(TextTypeExt textType, String text, MaxLength maxLength) {
        super(textType);
        Check.notNull(text, "text");
        Check.notNull(maxLength, "maxLength");
        this.text = text;
        this.maxLength = maxLength;
    }

    public MaxLength getMaxLength() {
        return maxLength;
    }
}
