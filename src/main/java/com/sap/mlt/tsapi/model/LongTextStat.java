package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.LongText;

/**
 * A wrapper for a pair of source and target long texts.
 *
 * <p>
 * This wrapper additionally contains a translation status.
 *
 */
public class LongTextStat {

    /**
     * Source and target are set once here; only the translation flag can change afterwards.
     */
    private LongText sourceText;
    private LongText targetText;
    private boolean translated;

    /**
     * Constructs a long text pair with translation status not up-to-date.
     *
     * @param sourceText
     *            A source long text.
     * @param targetText
     *            A target long text.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target long text are different.
     */
    public LongTextStat(LongText sourceText, LongText targetText) {
        // Delegates so both constructors run the same null and type checks. A pair built this way
        // starts as not translated.
        this(sourceText, targetText, false);
    }

    /**
     * Constructs a long text pair with the specified translation status.
     *
     * @param sourceText
     *            A source long text.
     * @param targetText
     *            A target long text.
     * @param translated
     *            The translation status.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target long text are different.
     */
    public LongTextStat(LongText sourceText, LongText targetText, boolean translated) {

        // The null checks must come first, because the type comparison below calls into both
        // texts.
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        // Only the text type must match. Unlike short text pairs, no maximum length is compared.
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

    public LongText getSourceText() {
        return sourceText;
    }

    public LongText getTargetText() {
        return targetText;
    }
}
