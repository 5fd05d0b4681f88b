package com.sap.mlt.tsapi.model;

/**
 * A translation status.
 *
 */
public enum TranslationStatus {

    /**
     * Declaration order fixes ordinal() and compareTo(); reordering changes both.
     */
    NEW, MODIFIED, TRANSLATED
}
