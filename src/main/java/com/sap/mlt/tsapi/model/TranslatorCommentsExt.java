package com.sap.mlt.tsapi.model;

import com.sap.mlt.common.Pair;
import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.ext.TextTypeExt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the translator comments that can be assigned to an MLT object. Moreover, short text, long text and
 * special text related translator comments can be retrieved by the {@link TranslatorCommentsExt} object.
 *
 * <p>
 * An MLT object related translator comment is directly related to an SE63 translators' view comment.
 *
 * @see STEObjectComment
 * @see TranslatorComments
 */
public class TranslatorCommentsExt {

	/**
	 * Unlike the maps below, this field is not copied and may be null.
	 */
	private STEObjectComment steObjectComments;
	private Map<String, String> shortTextComments;
	private Map<String, String> longTextComments;
	private Map<String, Pair<TextTypeExt, String>> specialTextComments;

	/**
	 * Constructs a translator comment.
	 *
	 * @param steObjectComments
	 *            The STE object related comment. It may be <code>null</code>.
	 * @param shortTextComments
	 *            The short text related comments. The translation key is used as a key and the translator comment as a map
	 *            value. If no translator comment is assigned to a specific MLT object, the corresponding map entry is
	 *            missing.
	 * @param longTextComments
	 *            The long text related comments. The translation key is used a key and the translator comment as a map value.
	 *            If no translator comment is assigned to a specific MLT object, the corresponding map entry is missing.
	 * @param specialTextComments
	 *            The special text related comments. The translation key is used as a key. The map value is a pair of the
	 *            special text type and the translator comment. If no translator comment is assigned to a specific MLT
	 *            object, the corresponding map entry is missing.
	 */
	public TranslatorCommentsExt(STEObjectComment steObjectComments,
			Map<String, String> shortTextComments, Map<String, String> longTextComments,
			Map<String, Pair<TextTypeExt, String>> specialTextComments) {
		// No null check is made for the object comment, which may be null. The three maps must be
		// non-null.
		Check.notNull(shortTextComments, "shortTextComments");
		Check.notNull(longTextComments, "longTextComments");
		Check.notNull(specialTextComments, "specialTextComments");

		// Stored as given, so getSTEObjectComments returns the same instance that was passed in.
		this.steObjectComments = steObjectComments;
		// The maps are copied shallowly. Later changes to the caller's maps have no effect here,
		// while the Pair values are shared.
		this.shortTextComments = new HashMap<String, String>(shortTextComments);
		this.longTextComments = new HashMap<String, String>(longTextComments);
		this.specialTextComments = new HashMap<String, Pair<TextTypeExt,String>>(specialTextComments);
	}

	/**
	 * Returns the STE object related comment.
	 *
	 * @return The STE object related comment, or <code>null</code> if none was given.
	 *
	 * @see STEObjectComment
	 */
	public STEObjectComment getSTEObjectComments() {
		// This may return null, so callers must handle that case.
		return steObjectComments;
	}

	/**
	 * Returns a map of short text related comments.
	 *
	 * @return The short text comments represented as a map. A map key is a translation key and a map value a translator
	 *         comment. If no translator comment is assigned to a specific MLT object, the corresponding map entry is
	 *         missing.
	 */
	public Map<String, String> getShortTextComments() {
		return Collections.unmodifiableMap(shortTextComments);
	}

	/**
	 * Returns a map of long text related comments.
	 *
	 * @return The long text comments represented as a map. A map key is a translation key and a map value a translator
	 *         comment. If no translator comment is assigned to a specific MLT object, the corresponding map entry is
	 *         missing.
	 */
	public Map<String, String> getLongTextComments() {
		return Collections.unmodifiableMap(longTextComments);
	}

	/**
	 * Returns a map of special text related comments.
	 *
	 * @return The special text comments represented as a map. A map key is a translation key and a map value a pair of
	 *         the special text type and the translator comment.
	 */
	public Map<String, Pair<TextTypeExt, String>> getSpecialTextComments() {
		// Like the other getters, this returns a read-only view of the copy. Each value pairs the
		// special text type with the comment.
		return Collections.unmodifiableMap(specialTextComments);
	}

}
