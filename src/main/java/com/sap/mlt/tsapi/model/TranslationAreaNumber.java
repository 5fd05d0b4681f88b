package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.StringUtils;

/**
 * This class represents an object identifier in the translation area. An MLT object ID consists of exactly 6 ASCII
 * characters.
 *
 */
public class TranslationAreaNumber implements Comparable<TranslationAreaNumber> {

    private String number;

    /**
     * Constructs an MLT translation area number with the specified number.
     *
     * @param number
     *            The number. It must consist of exactly 6 printable ASCII characters.
     *
     * @throws IllegalArgumentException
     *             If the number is <code>null</code>, does not consist of 6 characters, or contains characters that
     *             are not printable ASCII characters.
     */
    public TranslationAreaNumber(String number) {
        // The null test comes first, so length() is never called on null. For example, "ABC123"
        // passes, while a 5- or 7-character string is rejected.
        if ((number == null) || (number.length() != 6) || !StringUtils.isPrintableAscii(number)) {
            throw new IllegalArgumentException("Parameter 'number' must be exactly 6 characters long and"
                    + " must only consist of ASCII characters");
        }

        this.number = number;
    }

    /**
     * Returns this TA object identifier.
     *
     * @return The TA object identifier.
     */
    public String getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so subclass instances never compare equal.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        TranslationAreaNumber tan = (TranslationAreaNumber) obj;
        return number.equals(tan.number);
    }

    @Override
    public int hashCode() {
        return number.hashCode();
    }

    @Override
    public String toString() {
        return number;
    }

    @Override
    public int compareTo(TranslationAreaNumber o) {
        // Ordering is case-sensitive, follows character codes and is consistent with equals.
        return number.compareTo(o.number);
    }
}
