package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.TextID2;

/**
 * This class represents unknown text objects that are assigned to an MLT object (identified by a {@link TextID2}).
 *
 */
public class UnknownTextEntry2 implements Comparable<UnknownTextEntry2> {

    /**
     * Both fields are non-null after construction, and equals, hashCode and compareTo depend on
     * that without checking again.
     */
    private String unknownTextType;
    private TextID2 textID;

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
    public UnknownTextEntry2(String unknownTextType, TextID2 textID) throws IllegalArgumentException {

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
    public TextID2 getTextID() {
        return textID;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so an instance of a subclass never compares equal.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        UnknownTextEntry2 ute = (UnknownTextEntry2) obj;
        return unknownTextType.equals(ute.unknownTextType) && textID.equals(ute.textID);
    }

    @Override
    public int hashCode() {
        // Both fields take part in the XOR, which keeps hashCode consistent with equals.
        return unknownTextType.hashCode() ^ textID.hashCode();
    }

    @Override
    public int compareTo(UnknownTextEntry2 o) {

        // The type decides first and the text ID breaks ties, so entries of one type sort
        // together. This order agrees with equals.
        int ret = unknownTextType.compareTo(o.unknownTextType);
        if (ret != 0) {
            return ret;
        }

        return textID.compareTo(o.textID);
    }
}
