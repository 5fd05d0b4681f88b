package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.SpecialText;

/**
 * A wrapper for a pair of source and target special texts.
 *
 * <p>
 * This wrapper additionally contains a translation status.
 *
 */
public class SpecialTextStat {

    /**
     * Source and target are fixed at construction; only the translation flag is mutable.
     */
    private SpecialText sourceText;
    private SpecialText targetText;
    private boolean translated;

    /**
     * Constructs a special text pair with translation status not up-to-date.
     *
     * @param sourceText
     *            A source special text.
     * @param targetText
     *            A target special text.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target special text are different.
     */
    public SpecialTextStat(SpecialText sourceText, SpecialText targetText) {
        // Shares the checks of the full constructor. A pair built this way starts as not
        // translated.
        this(sourceText, targetText, false);
    }

    /**
     * Constructs a special text pair with the specified translation status.
     *
     * @param sourceText
     *            A source special text.
     * @param targetText
     *            A target special text.
     * @param translated
     *            The translation status.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target special text are different.
     */
    public SpecialTextStat(SpecialText sourceText, SpecialText targetText, boolean translated) {

        // These checks must run first, because the type comparison below calls into both texts.
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        // Special text pairs are checked only for an equal type; no length is compared.
        if (!sourceText.getTextType().equals(targetText.getTextType())) {
            throw new IllegalArgumentException("Type of source and target text must be equal, but they are different");
        }

        this.sourceText = sourceText;
        this.targetText = targetText;
        this.translated = translated;
    }

    public boolean isTranslated() {
        return translated;
    }

    public void setTranslated(boolean translated) {
        this.translated = translated;
    }

    public SpecialText getSourceText() {
        return sourceText;
    }

    public SpecialText getTargetText() {
        return targetText;
    }
}
