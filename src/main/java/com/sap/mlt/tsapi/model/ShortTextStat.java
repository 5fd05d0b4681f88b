package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Domain;
import com.sap.mlt.model.text.ShortText;

/**
 * A wrapper for a pair of source and target short texts. Moreover, this class also contains the domain of the source
 * and the target texts.
 *
 * <p>
 * This wrapper additionally contains a translation status.
 *
 */
public class ShortTextStat {

    /**
     * Only the translation flag changes after construction; the texts and the domain are fixed.
     */
    private ShortText sourceText;
    private ShortText targetText;
    private Domain domain;
    private boolean translated;

    /**
     * Constructs a short text pair with translation status not up-to-date.
     *
     * @param domain
     *            The domain of the source and the target short text.
     * @param sourceText
     *            A source short text.
     * @param targetText
     *            A target short text.
     *
     * @throws IllegalArgumentException
     *             If the types or the maximum lengths of the source and the target texts are different.
     */
    public ShortTextStat(Domain domain, ShortText sourceText, ShortText targetText) {
        // Delegates so every instance passes the same checks. A pair built this way starts as not
        // translated.
        this(domain, sourceText, targetText, false);
    }

    /**
     * Constructs a short text pair with the specified translation status.
     *
     * @param domain
     *            The domain of the source and the target texts.
     * @param sourceText
     *            A source short text.
     * @param targetText
     *            A target short text.
     * @param translated
     *            The translation status.
     *
     * @throws IllegalArgumentException
     *             If the types or the maximum lengths of the source and the target texts are different.
     */
    public ShortTextStat(Domain domain, ShortText sourceText, ShortText targetText, boolean translated) {

        // All three null checks run before the comparisons below, which call into both texts.
        Check.notNull(domain, "domain");
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        if (!sourceText.getTextType().equals(targetText.getTextType())) {
            throw new IllegalArgumentException("Type of source and target text must be equal, but they are different");
        }

        // Unlike long and special text pairs, short text pairs must also agree on the maximum
        // length. The lengths are compared with equals, not by reference.
        if (!sourceText.getMaxLength().equals(targetText.getMaxLength())) {
            throw new IllegalArgumentException(
                    "Max length source and target text must be equal, but they are different");
        }

        // The domain is stored as given and is not compared with anything in the texts.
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

    public ShortText getSourceText() {
        return sourceText;
    }

    public ShortText getTargetText() {
        return targetText;
    }
}
