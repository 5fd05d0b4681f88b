/*
 * Holds a non-null set of supported Language values and a non-null set of unsupported language
 * strings, with equality and hashing taken from both sets. The sets are stored as passed, so the
 * getters return read-only views that still reflect later changes the caller makes to those sets.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.Language;

import java.util.Collections;
import java.util.Set;

/**
 * Holds information about set of supported languages and a set of unsupported
 * languages.
 */
public class LanguageInfo
{
    public LanguageInfo(
        Set<Language> languages,
        Set<String> unsupportedLanguages)
        throws IllegalArgumentException
    {
        if (languages == null)
            throw new IllegalArgumentException(
                "Parameter 'languages' must not be null.");
        if (unsupportedLanguages == null)
            throw new IllegalArgumentException(
                "Parameter 'unsupportedLanguages' must not be null.");
        this.languages = languages;
        this.unsupportedLanguages = unsupportedLanguages;
    }

    public Set<Language> getLanguages()
    {
        return Collections.unmodifiableSet(languages);
    }

    public Set<String> getUnsupportedLanguages()
    {
        return Collections.unmodifiableSet(unsupportedLanguages);
    }

    @Override
    public int hashCode()
    {
        // Combines both set hashes so that equal infos hash alike, matching the two set
        // comparisons in equals.
        return languages.hashCode() ^ unsupportedLanguages.hashCode();
    }

    @Override
    public boolean equals(
        Object obj)
    {
        // The exact class match means a LanguageInfo never equals a LanguageInfoWithOriginal,
        // which keeps equals symmetric with the subclass override.
        if (obj == null || getClass() != obj.getClass())
            return false;
        LanguageInfo li = (LanguageInfo)obj;
        return languages.equals(li.languages)
            && unsupportedLanguages.equals(li.unsupportedLanguages);
    }

    private Set<Language> languages;
    private Set<String> unsupportedLanguages;
}
