package com.sap.mlt.model.text;

/**
 * A short text, which is at most as long as its maximum length.
 */
public class ShortText extends Text {

    private String text;
    private MaxLength maxLength;

    ShortText(TextType textType, String text, MaxLength maxLength) {
        super(textType);
        this.text = text;
        this.maxLength = maxLength;
    }

    public String getText() {
        return text;
    }

    public MaxLength getMaxLength() {
        return maxLength;
    }
}
