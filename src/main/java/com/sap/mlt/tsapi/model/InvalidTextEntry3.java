package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.TextValidationException;
import com.sap.mlt.model.text.ext.TextTypeExt;

/**
 * Represents an invalid text entry of a translation object, i.e. a text entry
 * whose content failed validation for its type. It provides informational
 * lookup operations like {@link #getTextType()} and {@link #getTextKey()}.
 */
public class InvalidTextEntry3
{
    /**
     * Constructor
     * 
     * @param textType
     *            invalid text entries text type
     * @param textKey
     *            invalid text entries key
     * @param tve
     *            the validation exception emitted while parsing the text entry
     * @throws NullPointerException if any of the parameters is <code>null</code>
     */
    public InvalidTextEntry3(
        TextTypeExt textType,
        String textKey,
        TextValidationException tve)
        throws IllegalArgumentException
    {
        // The key is kept as a plain String here, not as a text ID object.
        Check.notNull(textType, "textType");
        Check.notNull(textKey, "textKey");
        Check.notNull(tve, "tve");

        // There are no setters, so the type, key and exception keep the values set here for the
        // object's whole life.
        this.textType = textType;
        this.textKey = textKey;
        this.tve = tve;
    }

    /**
     * Returns the text type of the erroneous entry
     * 
     * @return text type
     */
    public TextTypeExt getTextType()
    {
        return textType;
    }

    /**
     * Returns the key of the erroneous entry
     * 
     * @return text key
     */
    public String getTextKey()
    {
        return textKey;
    }

    /**
     * Returns the text validation exception detecting the error in the text
     * content of the entry
     * 
     * @return validation exception
     */
    public TextValidationException getTextValidationException()
    {
        return tve;
    }

    /**
     * These fields are fixed after construction.
     */
    private TextTypeExt textType;
    private String textKey;
    private TextValidationException tve;
}
