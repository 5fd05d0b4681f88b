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
 * Moreover, STE text related translator comments can be retrieved by the {@link TranslatorCommentsEx} object.
 * 
 * <p>
 * An MLT object related translator comment is directly related to an SE63 translators' view comment.
 *
 * @see STEObjectComment
 * @see TranslatorComments
 */
public class TranslatorCommentsEx {
    
    /**
     * All three maps are private copies taken at construction; the getters hand out only read-only
     * views.
     */
    private Map<TextType, STEObjectComment> steObjectComments;
    private Map<TextKey, String> steTextComments;
    private Map<TextKey, String> lteTextComments;
    
    /**
     * Constructs a translator comment.   
     * 
     * @param steObjectComments
     *              The STE object related comments. The text type is used as a key and a STE object comment as a map value.
     * @param steTextComments
     *              The STE text related comments. The translation key is used as a key and the translator comment as 
     *              a map value. If no translator comment is assigned to a specific MLT object, the corresponding 
     *              map entry is missing.
     * @param lteTextComments     
     *              The LTE text comments. The translation key is used a key and the translator comment as a map value. 
     *              If no translator comment is assigned to a specific MLT object, the corresponding map entry is missing.
     */
    public TranslatorCommentsEx(Map<TextType, STEObjectComment> steObjectComments,
            Map<TextKey, String> steTextComments, Map<TextKey, String> lteTextComments) {
        // Every map must be non-null, and an empty map means there are no comments of that kind. A
        // missing key means that text has no comment.
        Check.notNull(steObjectComments, "steObjectComments");
        Check.notNull(steTextComments, "steTextComments");
        Check.notNull(lteTextComments, "lteTextComments");

        // The copies are shallow. Later changes to the caller's maps do not show here, but the
        // comment objects themselves are shared.
        this.steObjectComments = new HashMap<TextType, STEObjectComment>(steObjectComments);
        this.steTextComments = new HashMap<TextKey, String>(steTextComments);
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
        return Collections.unmodifiableMap(steObjectComments);
    }
    
    /**
     * Returns a map of STE text related comments.
     * 
     * @return The STE text comments represented as a map. A map key is a translation key and a map value a translator 
     *         comment. If no translator comment is assigned to a specific MLT object, the corresponding map entry is 
     *         missing.
     */
    public Map<TextKey, String> getSTETextComments() {
        // Write attempts on the returned map throw UnsupportedOperationException. The view
        // reflects the stored copy, not the caller's original map.
        return Collections.unmodifiableMap(steTextComments);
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
