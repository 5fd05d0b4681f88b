/*
 * Adds a non-null original language to the language sets, and that language takes part in equality
 * and hashing.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.Language;

import java.util.Set;

/**
 * Holds information about the supported languages and the original language.
 */
public class LanguageInfoWithOriginal extends LanguageInfo
{
    public LanguageInfoWithOriginal(
        Language originalLanguage,
        Set<Language> languages,
        Set<String> unsupportedLanguages)
        throws IllegalArgumentException
    {
        // super has to run first, so null sets are reported before a null original language.
        super(languages, unsupportedLanguages);

        if (originalLanguage == null)
            throw new IllegalArgumentException(
                "Parameter 'originalLanguage' must not be null.");

        this.originalLanguage = originalLanguage;
    }

    /**
     * Returns original language
     * 
     * @return original language
     */
    public Language getOriginalLanguage()
    {
        return originalLanguage;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!super.equals(obj))
            return false;
        // The cast cannot fail, because super.equals has already returned false unless obj has
        // exactly this object's class.
        LanguageInfoWithOriginal liwo = (LanguageInfoWithOriginal) obj;
        return originalLanguage.equals(liwo.originalLanguage);
    }

    @Override
    public int hashCode()
    {
        // XORs in the original language's hash, consistent with equals comparing the original
        // language too.
        return super.hashCode() ^ originalLanguage.hashCode();
    }

    private Language originalLanguage;

}
