package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TextID;

/**
 * This class represents unknown text objects that are assigned to an MLT object (identified by a {@link TextID}).
 *
 */
public class UnknownTextEntry implements Comparable<UnknownTextEntry> {

    /**
     * Both fields are non-null after construction, and equals, hashCode and compareTo rely on that
     * without further checks.
     */
    private String unknownTextType;
    private TextID textID;

    /**
     * Constructs an unknown text entry with the specified unknown text type and the specified text ID.
     *
     * @param unknownTextType
     *            The text type.
     * @param textID
     *            The MLT object ID.
     *
     * @throws IllegalArgumentException
     *             If <code>unknownTextType</code> is <code>null</code>.
     * @throws IllegalArgumentException
     *             If <code>textID</code> is <code>null</code>.
     */
    public UnknownTextEntry(String unknownTextType, TextID textID) throws IllegalArgumentException {

        if (unknownTextType == null) {
            throw new IllegalArgumentException("Parameter 'unknownTextType' must not be null.");
        }

        if (textID == null) {
            throw new IllegalArgumentException("Parameter 'textID' must not be null.");
        }

        this.unknownTextType = unknownTextType;
        this.textID = textID;
    }

    /**
     * Returns the unknown text type.
     *
     * <p>
     * If the MLT encounters a text id that identifies a text type that is unknown in this version of the MLT then the
     * returned string is the string representation of this text type.
     *
     * @return The unknown text type.
     */
    public String getUnknwownTextType() {
        return unknownTextType;
    }

    /**
     * Returns the MLT object ID.
     *
     * @return The MLT object ID.
     */
    public TextID getTextID() {
        return textID;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so subclass instances are never equal.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        UnknownTextEntry ute = (UnknownTextEntry) obj;
        return unknownTextType.equals(ute.unknownTextType) && textID.equals(ute.textID);
    }

    @Override
    public int hashCode() {
        // The XOR keeps hashCode consistent with equals, because both fields take part in each.
        return unknownTextType.hashCode() ^ textID.hashCode();
    }

    @Override
    public int compareTo(UnknownTextEntry o) {

        // Orders by type first and only then by text ID, so entries of one type sort together.
        // This order agrees with equals.
        int ret = unknownTextType.compareTo(o.unknownTextType);
        if (ret != 0) {
            return ret;
        }

        return textID.compareTo(o.textID);
    }
}
