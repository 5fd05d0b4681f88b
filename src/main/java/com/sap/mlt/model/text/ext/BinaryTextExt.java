package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;

/**
 * A binary text of an extended translation object, held in its binary representation.
 */
public class BinaryTextExt extends TextExt {

    private byte[] binaryRepresentation;

    public BinaryTextExt(TextTypeExt textType, byte[] binaryRepresentation) {
        super(textType);
        Check.notNull(binaryRepresentation, "binaryRepresentation");
        this.binaryRepresentation = binaryRepresentation;
    }
}
