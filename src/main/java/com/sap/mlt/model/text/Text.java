package com.sap.mlt.model.text;

/**
 * A text of a translation object. Texts are made by {@link TextFactory}.
 */
public abstract class Text {

    private TextType textType;

    Text(TextType textType) {
        this.textType = textType;
    }

    public TextType getTextType() {
        return textType;
    }
}
