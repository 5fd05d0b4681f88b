package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;

/**
 * A special text of an extended translation object, held in its binary representation.
 */
public class SpecialTextExt extends TextExt {

    private byte[] binaryRepresentation;

    public SpecialTextExt(TextTypeExt textType, byte[] binaryRepresentation) {
        super(textType);
        Check.notNull(binaryRepresentation, "binaryRepresentation");
        this.binaryRepresentation = binaryRepresentation;
    }
}
