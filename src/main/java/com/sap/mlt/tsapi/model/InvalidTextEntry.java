package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TextID;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.model.text.TextValidationException;

/**
 * Represents an invalid text entry of a translation object, i.e. a text entry
 * whose content failed validation for its type. It provides informational
 * lookup operations like {@link #getTextType()} and {@link #getTextID()}.
 */
public class InvalidTextEntry
{
    /**
     * Pairs a text's type and ID with the exception raised while validating its content. All three
     * are required; a null raises IllegalArgumentException rather than being stored.
     */
    public InvalidTextEntry(
        TextType textType,
        TextID textID,
        TextValidationException tve)
        throws IllegalArgumentException
    {
        if (textType == null)
            throw new IllegalArgumentException(
                "Parameter 'textType' must not be null.");
        if (textID == null)
            throw new IllegalArgumentException(
                "Parameter 'textID' must not be null.");
        if (tve == null)
            throw new IllegalArgumentException(
                "Parameter 'tve' must not be null.");
        this.textType = textType;
        this.textID = textID;
        this.tve = tve;
    }

    public TextType getTextType()
    {
        return textType;
    }

    public TextID getTextID()
    {
        return textID;
    }

    public TextValidationException getTextValidationException()
    {
        return tve;
    }

    /**
     * These fields are set once in the constructor; there are no setters.
     */
    private TextType textType;
    private TextID textID;
    private TextValidationException tve;
}
