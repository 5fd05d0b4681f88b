package com.sap.mlt.model.text;

/**
 * A long text, which may span several lines.
 */
public class LongText extends Text {

    private String text;

    LongText(TextType textType, String text) {
        super(textType);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
