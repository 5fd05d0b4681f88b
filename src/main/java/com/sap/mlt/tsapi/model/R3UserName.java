package com.sap.mlt.tsapi.model;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * This class represents a user name in ABAP systems.
 *
 */
public class R3UserName implements Comparable<R3UserName> {

    private String userName;

    /**
     * Constructs an R3 user name object with the specified name.
     *
     * @param name
     *            A user name. The name is case-insensitive.
     *
     * @throws IllegalArgumentException
     *             If the name does not consist of 1 to 12 characters.
     */
    public R3UserName(String name) throws IllegalArgumentException {
        // The stored name is always the uppercase form, so names differing only in case are equal,
        // hash alike and compare as zero.
        userName = canonalize(name);
    }

    /**
     * Returns the name of this R3 user.
     *
     * @return The name of this R3 user. The name does not consist of padding spaces.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Returns the name of this R3 user right-padded with spaces so that the result consists of 12 characters.
     *
     * @return The name of this user right-padded. The name consists of 12 characters.
     */
    public String getUserName12() {
        // Pads to a fixed width of 12. For example, "ABC" yields "ABC" followed by nine spaces. A
        // 12-character name is returned unchanged.
        String ret = userName;
        while (ret.length() < 12) {
            ret += " ";
        }
        return ret;
    }

    private String canonalize(String name) throws IllegalArgumentException {

        // convert to uppercase. The fixed locale keeps the result independent of the platform
        // default; the length is checked on the uppercase form, which may be longer than the input.
        String ret = name.toUpperCase(Locale.ENGLISH);

        if ((ret.length() > 12) || (ret.length() < 1)) {
            throw new IllegalArgumentException("Name must consist of 1 to 12 characters");
        }

        for (int i = 0; i < ret.length(); i++) {
            if (!characterValid(ret.charAt(i))) {
                throw new IllegalArgumentException(MessageFormat.format(
                        "The name contains an invalid character at position {0} ({1})", i, ret.charAt(i)));
            }
        }

        return ret;
    }

    private boolean characterValid(char ch) {
        return true;
    }

    @Override
    public int compareTo(R3UserName r3un) {
        return userName.compareTo(r3un.userName);
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (obj == null || (!obj.getClass().equals(getClass()))) {
            return false;
        }

        R3UserName r3un = (R3UserName) obj;
        return userName.equals(r3un.userName);
    }

    @Override
    public int hashCode() {
        return userName.hashCode();
    }

    @Override
    public String toString() {
        return userName;
    }
}
