package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TranslationObject2;

import java.util.Set;

/**
 * Holds the result of retrieving a translation object.
 */
public class GetObjectResult2
{
    /**
     * All three arguments are required; a null raises IllegalArgumentException. The sets are kept
     * by reference, so the caller and this result share them.
     */
    public GetObjectResult2(
        TranslationObject2 translationObject,
        Set<UnknownTextEntry2> unknownEntries,
        Set<InvalidTextEntry2> validationFailedEntries)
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
    public TranslationObject2 getTranslationObject()
    {
        return translationObject;
    }

    /**
     * Returns any unknown entries found in the retrieved object.
     * 
     * @return Set containing the unknown entries
     */
    public Set<UnknownTextEntry2> getUnknownEntries()
    {
        // Returns the stored set itself, neither copied nor wrapped in a read-only view.
        return unknownEntries;
    }

    /**
     * Returns any invalid entries found in the retrieved object.
     * 
     * @return Set containing the invalid entries
     */
    public Set<InvalidTextEntry2> getInvalidEntries()
    {
        // This is the same set that was passed as validationFailedEntries.
        return validationFailedEntries;
    }

    private TranslationObject2 translationObject;
    private Set<UnknownTextEntry2> unknownEntries;
    private Set<InvalidTextEntry2> validationFailedEntries;

}
