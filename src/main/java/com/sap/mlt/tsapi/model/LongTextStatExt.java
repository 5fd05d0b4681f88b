package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.ext.LongTextExt;

/**
 * A wrapper for a pair of source and target long texts {@link LongTextExt}.
 *
 * <p>
 * This wrapper additionally contains a translation status.
 *
 */
public class LongTextStatExt {

    /**
     * Source and target are fixed at construction; the translation flag is the only mutable state.
     */
    private LongTextExt sourceText;
    private LongTextExt targetText;
    private boolean     translated;

    /**
     * Constructs a long text pair with translation status not up-to-date.
     *
     * @param sourceText
     *            A source long text {@link LongTextExt}.
     * @param targetText
     *            A target long text {@link LongTextExt}.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target long text are different.
     */
    public LongTextStatExt(LongTextExt sourceText, LongTextExt targetText) {
        // Delegates so both constructors share the checks below. A pair built this way starts as
        // not translated.
        this(sourceText, targetText, false);
    }

    /**
     * Constructs a long text pair with the specified translation status.
     *
     * @param sourceText
     *            A source long text {@link LongTextExt}.
     * @param targetText
     *            A target long text {@link LongTextExt}.
     * @param translated
     *            The translation status.
     *
     * @throws IllegalArgumentException
     *             If the types of the source and the target long text are different.
     */
    public LongTextStatExt(LongTextExt sourceText, LongTextExt targetText, boolean translated) {

        // These checks must run before the type comparison, which calls into both texts.
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        // Types are compared with equals, so two distinct but equal type objects are accepted. No
        // length is compared for long texts.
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

    public LongTextExt getSourceText() {
        return sourceText;
    }

    public LongTextExt getTargetText() {
        return targetText;
    }
}
