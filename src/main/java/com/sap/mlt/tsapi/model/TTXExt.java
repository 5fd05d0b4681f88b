package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.ext.TextExt;

/**
 * A TTX file together with its source and target texts represented as {@link TextExt} objects.
 *
 */
public class TTXExt {

    private TextExt sourceText;
    private TextExt targetText;
    /**
     * This array is never shared with callers: it is copied on the way in and on the way out.
     */
    private byte[] ttx;

    /**
     * Constructs an TTX instance with the specified source text and target text. Note that there are no restrictions
     * regarding the types of texts.
     *
     * @param sourceText
     *            A source text with the content of the TTX file. This source text must be an instance of
     *            {@link TextExt}.
     * @param targetText
     *            A target text with the content of the TTX file. This target text must be an instance of
     *            {@link TextExt}.
     * @param ttx
     *            The TTX file content. A copy of it is stored.
     */
    public TTXExt(TextExt sourceText, TextExt targetText, byte[] ttx) {
        // Unlike the other pair classes, the types of source and target are not compared.
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");
        Check.notNull(ttx, "ttx");

        this.sourceText = sourceText;
        this.targetText = targetText;
        // Because of the copy, later writes to the caller's array do not change the stored
        // content.
        this.ttx = copyOf(ttx);
    }

    /**
     * Returns the source text.
     *
     * @return The source text.
     */
    public TextExt getSourceText() {
        return sourceText;
    }

    /**
     * Returns the target text.
     *
     * @return The target text.
     */
    public TextExt getTargetText() {
        return targetText;
    }

    /**
     * Returns the TTX file content.
     *
     * @return A copy of the TTX file as a byte array.
     */
    public byte[] getTTX() {
        // Each call returns a fresh copy, so writing to the result leaves this instance unchanged.
        // An empty array yields an empty copy.
        return copyOf(ttx);
    }

    private static byte[] copyOf(byte[] source) {
        byte[] dest = new byte[source.length];
        for (int i = 0; i < source.length; i++) {
            dest[i] = source[i];
        }
        return dest;
    }
}
