package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Domain;
import com.sap.mlt.model.text.ext.ShortTextExt;

/**
 * A wrapper for a pair of source and target short texts represented as {@link ShortTextExt}s. Moreover, this class
 * also contains the domain of the source and the target texts.
 *
 * <p>
 * This wrapper additionally contains a translation status.
 *
 */
public class ShortTextStatExt {

    /**
     * Texts and domain are set once here; only the translation flag can change later.
     */
    private ShortTextExt sourceText;
    private ShortTextExt targetText;
    private Domain       domain;
    private boolean      translated;

    /**
     * Constructs a short text pair with translation status not up-to-date.
     *
     * @param domain
     *            The domain of the source and the target short text.
     * @param sourceText
     *            A source short text represented as {@link ShortTextExt}.
     * @param targetText
     *            A target short text represented as {@link ShortTextExt}.
     *
     * @throws IllegalArgumentException
     *             If the types or the maximum lengths of the source and the target texts are different.
     */
    public ShortTextStatExt(Domain domain, ShortTextExt sourceText, ShortTextExt targetText) {
        // Both constructors share the checks below. A pair built this way starts as not
        // translated.
        this(domain, sourceText, targetText, false);
    }

    /**
     * Constructs a short text pair with the specified translation status.
     *
     * @param domain
     *            The domain of the source and the target texts.
     * @param sourceText
     *            A source short text represented as {@link ShortTextExt}.
     * @param targetText
     *            A target short text represented as {@link ShortTextExt}.
     * @param translated
     *            The translation status.
     *
     * @throws IllegalArgumentException
     *             If the types or the maximum lengths of the source and the target texts are different.
     */
    public ShortTextStatExt(Domain domain, ShortTextExt sourceText, ShortTextExt targetText, boolean translated) {

        // The domain is checked for null although nothing below reads it. The text checks must
        // come before the comparisons, which call into both texts.
        Check.notNull(domain, "domain");
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        // The type is checked first, so a pair that differs in both type and maximum length
        // reports the type mismatch.
        if (!sourceText.getTextType().equals(targetText.getTextType())) {
            throw new IllegalArgumentException("Type of source and target text must be equal, but they are different");
        }

        // Maximum lengths are compared with equals, so equal values held in distinct objects pass.
        if (!sourceText.getMaxLength().equals(targetText.getMaxLength())) {
            throw new IllegalArgumentException(
                    "Max length source and target text must be equal, but they are different");
        }

        this.domain = domain;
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

    public Domain getDomain() {
        return domain;
    }

    public ShortTextExt getSourceText() {
        return sourceText;
    }

    public ShortTextExt getTargetText() {
        return targetText;
    }
}
