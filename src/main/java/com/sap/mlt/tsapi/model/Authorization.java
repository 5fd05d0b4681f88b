package com.sap.mlt.tsapi.model;

/**
 * Authorizations needed for performing operations on a translation object.
 */
public enum Authorization
{
    /**
     * Access to read original or translation of object
     */
    READ,
    /**
     * Access to push original for object
     */
    PUT_ORIGINAL,
    /**
     * Access to write collection info for object
     */
    WRITE_COLLX_INFO,
    /**
     * Access to delete object
     */
    DELETE,
    /**
     * Access to branch object
     */
    BRANCH,
    /**
     * Access to submit translation for object
     */
    PUT_TRANSLATION,
    /**
     * Access to assign graph to object
     */
    ASSIGN_GRAPH,
    /**
     * Access to set the translation status for object
     */
    SET_TRANSLATION_STATUS,
    /**
     * Access to create graph
     */
    CREATE_GRAPH,
    /**
     * Access to create translator comments on object
     */
    CREATE_TRANSLATOR_COMMENTS,
    /**
     * Access to set the translator working time for object
     */
    WRITE_TTX,
    /**
     * Access to assign translators for object
     */
    ASSIGN_TRANSLATORS,
    /**
     * Access to skip review when submitting the translation
     */
    SKIP_REVIEW,
    /**
     * Access to create a proposal for a text object in an existing translation
     */
    CREATE_PROPOSAL,
    /**
     * function not known
     */
    UNKNOWN
}
