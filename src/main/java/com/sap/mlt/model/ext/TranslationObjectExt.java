package com.sap.mlt.model.ext;

/**
 * A translation object of an extended translation area.
 */
public class TranslationObjectExt {
}
