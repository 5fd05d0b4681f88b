package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.ext.TranslationObjectExt;

import java.util.Set;

/**
 * Holds the result of retrieving a translation object together with its
 * unknown and invalid entries.
 */
public class GetOriginalResult3
{
    /**
     * Constructor
     * 
     * @param translationObject
     *            the built translation object
     * @param unknownEntries
     *            Any unknown entries found in the retrieved object.
     * @param validationFailedEntries
     *            text entries that couldn't be parsed correctly.
     * @throws NullPointerException
     *             if either <code>translationObject</code>,
     *             <code>unknownEntries</code>, or
     *             <code>validationFailedEntries</code> is <code>null</code>.
     */
    public GetOriginalResult3(
        TranslationObjectExt translationObject,
        Set<UnknownTextEntry3> unknownEntries,
        Set<InvalidTextEntry3> validationFailedEntries)
        throws NullPointerException
    {
        // All three values are required.
        Check.notNull(translationObject, "translationObject");
        Check.notNull(unknownEntries, "unknownEntries");
        Check.notNull(validationFailedEntries, "validationFailedEntries");

        // The sets are kept by reference, neither copied nor wrapped, so the caller and this
        // result share them and see each other's changes.
        this.translationObject = translationObject;
        this.unknownEntries = unknownEntries;
        this.validationFailedEntries = validationFailedEntries;
    }

    /**
     * Returns the built translation object
     * 
     * @return translation object
     */
    public TranslationObjectExt getTranslationObject()
    {
        return translationObject;
    }

    /**
     * Returns any unknown entries found in the retrieved object.
     * 
     * @return Set containing the unknown entries
     */
    public Set<UnknownTextEntry3> getUnknownEntries()
    {
        // Returns the shared set itself, not a read-only view.
        return unknownEntries;
    }

    /**
     * Returns any invalid entries found in the retrieved object.
     * 
     * @return Set containing the invalid entries
     */
    public Set<InvalidTextEntry3> getInvalidEntries()
    {
        // Holds the entries whose text failed validation; this is the same set that was passed as
        // validationFailedEntries.
        return validationFailedEntries;
    }

    private TranslationObjectExt translationObject;
    private Set<UnknownTextEntry3> unknownEntries;
    private Set<InvalidTextEntry3> validationFailedEntries;
}
