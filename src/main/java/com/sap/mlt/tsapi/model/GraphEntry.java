package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Language;

/**
 * A single graph entry for a full graph. This entry holds four attributes: 
 * <ul>
 *   <li>target-language, which must differ from source- and original-language</li>
 *   <li>original-language</li>
 *   <li>source-language the target language is translated from</li>
 *   <li>the status of the graph entry</li>
 * </ul>
 */
public class GraphEntry
{

    /**
     * The status of the graph entry.
     */
    public enum Status {

        /**
         * Denotes an inactive entry.
         */
        INACTIVE,

        /**
         * Denotes an active entry.
         */
        ACTIVE, 

        /**
         * Denotes a active entry and chosen for distribution.
         */
        ACTIVE_WITH_DISTRIBUTION
        
    }; 
    
    /**
     * All four arguments are required. The target must differ from both source and original. The
     * source may equal the original, which means the target is translated directly from the
     * original.
     */
    public GraphEntry(
        Language targetLanguage,
        Language originalLanguage,
        Language sourceLanguage,
        Status status)
    {
        Check.notNull(targetLanguage, "targetLanguage");
        Check.notNull(originalLanguage, "originalLanguage");
        Check.notNull(sourceLanguage, "sourceLanguage");
        Check.notNull(status, "status");
        if (targetLanguage.equals(sourceLanguage))
        {
            throw new IllegalArgumentException("Target language must be different from source language");
        }
        // FullGraph relies on this rule: no entry can exist whose target is its own original, so
        // route lookups for that pair return null.
        if (targetLanguage.equals(originalLanguage))
        {
            throw new IllegalArgumentException("Target language must be different from original language");
        }
        this.targetLanguage = targetLanguage;
        this.originalLanguage = originalLanguage;
        this.sourceLanguage = sourceLanguage;
        this.status = status;
    }

    public Language getTargetLanguage()
    {
        return targetLanguage;
    }

    public Language getOriginalLanguage()
    {
        return originalLanguage;
    }

    public Language getSourceLanguage()
    {
        return sourceLanguage;
    }

    public Status getStatus()
    {
        return status;
    }

    private Language targetLanguage;

    private Language originalLanguage;

    private Language sourceLanguage;

    private Status status;
}
