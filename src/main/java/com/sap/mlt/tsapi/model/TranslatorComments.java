package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.TextKey;
import com.sap.mlt.model.text.TextType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the translator comments that can be assigned to an MLT object.
 *
 * <p>
 * An MLT object related translator comment is directly related to an SE63 translators' view comment.
 *
 */
public class TranslatorComments {

    /**
     * Both maps are private copies; the getters expose them only as read-only views.
     */
    private Map<TextType, STEObjectComment> steObjectComments;
    private Map<TextKey, String> lteTextComments;

    /**
     * Constructs a translator comment.
     *
     * @param steObjectComments
     *            The STE object related comments. The text type is used as a key and a STE object comment as a map
     *            value.
     * @param lteTextComments
     *            The LTE text comments. The translation key is used as a key and the translator comment as a map value.
     *            If no translator comment is assigned to a specific MLT object, the corresponding map entry is missing.
     *
     * @see STEObjectComment
     */
    public TranslatorComments(Map<TextType, STEObjectComment> steObjectComments, Map<TextKey, String> lteTextComments) {
        // Null maps are rejected. Empty maps are accepted and mean that there are no comments.
        Check.notNull(steObjectComments, "steObjectComments");
        Check.notNull(lteTextComments, "lteTextComments");

        // Because of the copy, later changes to the caller's maps do not affect this object. The
        // copy is shallow, so the comment objects themselves are shared.
        this.steObjectComments = new HashMap<TextType, STEObjectComment>(steObjectComments);
        this.lteTextComments = new HashMap<TextKey, String>(lteTextComments);
    }

    /**
     * Returns a map of STE object related comments.
     *
     * @return The STE object related comments represented as a map. A map key is a text type and a map value a STE
     *         object comment.
     *
     * @see STEObjectComment
     */
    public Map<TextType, STEObjectComment> getSTEObjectComments() {
        // Writes through the returned map throw UnsupportedOperationException.
        return Collections.unmodifiableMap(steObjectComments);
    }

    /**
     * Returns a map of LTE text comments.
     *
     * @return The LTE text comments represented as a map. A map key is a translation key and a map value a translator
     *         comment. If no translator comment is assigned to a specific MLT object, the corresponding map entry is
     *         missing.
     */
    public Map<TextKey, String> getLTETextComments() {
        return Collections.unmodifiableMap(lteTextComments);
    }
}
