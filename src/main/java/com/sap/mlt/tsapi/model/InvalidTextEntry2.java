package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TextID2;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.model.text.TextValidationException;

/**
 * Represents an invalid text entry of a translation object, i.e. a text entry
 * whose content failed validation for its type. It provides informational
 * lookup operations like {@link #getTextType()} and {@link #getTextID()}.
 */
public class InvalidTextEntry2
{
    /**
     * Pairs a text's type and TextID2 with the exception raised while validating its content. All
     * three are required; a null raises IllegalArgumentException rather than being stored.
     */
    public InvalidTextEntry2(
        TextType textType,
        TextID2 textID,
        TextValidationException tve)
        throws IllegalArgumentException
    {
        if (textType == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'textType' must not be null.");
        }
        if (textID == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'textID' must not be null.");
        }
        if (tve == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'tve' must not be null.");
        }
        this.textType = textType;
        this.textID2 = textID;
        this.tve = tve;
    }

    public TextType getTextType()
    {
        return textType;
    }

    public TextID2 getTextID()
    {
        return textID2;
    }

    public TextValidationException getTextValidationException()
    {
        return tve;
    }

    /**
     * These fields are set once in the constructor; there are no setters.
     */
    private TextType textType;
    private TextID2 textID2;
    private TextValidationException tve;

}
