package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TranslationObject;

import java.util.Set;

/**
 * Holds the result of retrieving a translation object.
 */
public class GetObjectResult
{
    /**
     * All three arguments are required; a null raises IllegalArgumentException. The sets are
     * stored as given, not copied, so later changes made by the caller show through the getters.
     */
    public GetObjectResult(
        TranslationObject translationObject,
        Set<UnknownTextEntry> unknownEntries,
        Set<InvalidTextEntry> validationFailedEntries)
        throws IllegalArgumentException
    {
        if (translationObject == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'translationObject' must not be null");
        }
        if (unknownEntries == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'unknownEntries' must not be null");
        }
        if (validationFailedEntries == null)
        {
            throw new IllegalArgumentException(
                "Parameter 'validationFailedEntries' must not be null");
        }
        this.translationObject = translationObject;
        this.unknownEntries = unknownEntries;
        this.validationFailedEntries = validationFailedEntries;
    }

    /**
     * Returns the built translation object
     * 
     * @return translation object
     */
    public TranslationObject getTranslationObject()
    {
        return translationObject;
    }

    /**
     * Returns any unknown entries found in the retrieved object.
     * 
     * @return Set containing the unknown entries
     */
    public Set<UnknownTextEntry> getUnknownEntries()
    {
        // Returns the stored set itself, neither copied nor wrapped in a read-only view.
        return unknownEntries;
    }

    /**
     * Returns any invalid entries found in the retrieved object.
     * 
     * @return Set containing the invalid entries
     */
    public Set<InvalidTextEntry> getInvalidEntries()
    {
        // This is the same set that was passed as validationFailedEntries.
        return validationFailedEntries;
    }

    private TranslationObject translationObject;
    private Set<UnknownTextEntry> unknownEntries;
    private Set<InvalidTextEntry> validationFailedEntries;
}
