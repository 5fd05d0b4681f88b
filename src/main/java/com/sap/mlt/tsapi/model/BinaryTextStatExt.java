/*
 * Pairs a source and a target binary text with a translated flag, and refuses any pair whose text
 * types differ. Only the flag can change after construction, through setTranslated.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.ext.BinaryTextExt;

public class BinaryTextStatExt
{
    private BinaryTextExt sourceText;
    private BinaryTextExt targetText;
    private boolean translated;

    public BinaryTextStatExt(BinaryTextExt sourceText, BinaryTextExt targetText)
    {
        // Delegates with translated set to false, so a pair built this way starts out as not
        // translated.
        this(sourceText, targetText, false);
    }

    public BinaryTextStatExt(BinaryTextExt sourceText, BinaryTextExt targetText, boolean translated)
    {
        Check.notNull(sourceText, "sourceText");
        Check.notNull(targetText, "targetText");

        // The type check runs after both null checks and compares with equals, so the target's
        // type must equal the source's type.
        if (!sourceText.getTextType().equals(targetText.getTextType()))
            throw new IllegalArgumentException("Type of source and target text must be equal, but they are different");

        this.sourceText = sourceText;
        this.targetText = targetText;
        this.translated = translated;
    }

    public boolean isTranslated()
    {
        return translated;
    }
    
    public void setTranslated(boolean translated)
    {
        this.translated = translated;
    }

    public BinaryTextExt getSourceText()
    {
        return sourceText;
    }

    public BinaryTextExt getTargetText()
    {
        return targetText;
    }
}
