package com.sap.mlt.model.text;

/**
 * The maximum length of a short text, in characters.
 */
public class MaxLength {

    private int maxLength;

    /**
     * @throws IllegalArgumentException
     *             If the maximum length is less than 1.
     */
    public MaxLength(int maxLength) {
        if (maxLength < 1) {
            throw new IllegalArgumentException("Parameter 'maxLength' must be at least 1.");
        }
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        return maxLength == ((MaxLength) obj).maxLength;
    }

    @Override
    public int hashCode() {
        return maxLength;
    }
}
