package com.sap.mlt.model;

/**
 * A translation object of a first generation translation area.
 */
public class TranslationObject {
}
