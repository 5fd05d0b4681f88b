package com.sap.mlt.model.text;

/**
 * A special text, which is held and sent in its binary representation.
 */
public class SpecialText extends Text {

    private byte[] binaryRepresentation;

    SpecialText(TextType textType, byte[] binaryRepresentation) {
        super(textType);
        this.binaryRepresentation = binaryRepresentation;
    }

    public byte[] getBinaryRepresentation() {
        return binaryRepresentation;
    }
}
