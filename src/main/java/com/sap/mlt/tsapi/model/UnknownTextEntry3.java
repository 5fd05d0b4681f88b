/*
 * Holds a pair of non-null strings, a type and a key, with no setters, and makes equality, hashing
 * and ordering depend on both, so instances can serve as keys in hashed or sorted collections.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;

public class UnknownTextEntry3 implements Comparable<UnknownTextEntry3> {

	private String unknownTextType;
	private String textKey;

	public UnknownTextEntry3(String unknownTextType, String textKey)
			throws IllegalArgumentException {
		Check.notNull(unknownTextType, "unknownTextType");
		Check.notNull(textKey, "textKey");
		// These checks ensure both fields are non-null, which equals, hashCode and compareTo rely
		// on.
		if (unknownTextType == null) {
			throw new IllegalArgumentException("Parameter 'unknownTextType' must not be null.");
		}
		if (textKey == null) {
			throw new IllegalArgumentException("Parameter 'textKey' must not be null.");
		}
		this.unknownTextType = unknownTextType;
		this.textKey = textKey;
	}

	public String getUnknwownTextType() {
		return unknownTextType;
	}

	public String getTextKey() {
		return textKey;
	}

	@Override
	public boolean equals(final Object obj) {
		// Requiring the exact same runtime class means an instance of a subclass never equals an
		// instance of this class.
		if (obj != null && this.getClass() == obj.getClass()) {
			final UnknownTextEntry3 ute = (UnknownTextEntry3) obj;
			return this.unknownTextType.equals(ute.unknownTextType)
					&& this.textKey.equals(ute.textKey);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XOR is symmetric, so ("a","b") and ("b","a") share a hash while remaining unequal.
		return this.unknownTextType.hashCode() ^ this.textKey.hashCode();
	}

	public int compareTo(final UnknownTextEntry3 o) {
		// Orders by type first, then by key, so ("A","z") sorts before ("B","a").
		final int ret = this.unknownTextType.compareTo(o.unknownTextType);
		if (ret != 0) {
			return ret;
		} else {
			return this.textKey.compareTo(o.textKey);
		}
	}

}
