/*
 * Wraps a non-null text of 1 to 70 characters, inclusive. Equality, hashing, ordering and toString
 * all come from that string.
 */
package com.sap.mlt.tsapi.model;

public class CollectionText implements Comparable<CollectionText>
{
    public CollectionText(
        String text)
        throws IllegalArgumentException
    {
        if (text == null)
            throw new IllegalArgumentException("Parameter 'text' must not be null.");

        int tl = text.length();
        if (! (tl >= 1 && tl <= 70))
        {
            throw new IllegalArgumentException("Length of parameter 'text' must be at least 1 and at most 70 characters");
        }
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    @Override
    public boolean equals(
        Object obj)
    {
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // CollectionText.
        if (obj == null || obj.getClass() != getClass())
            return false;
        CollectionText ct = (CollectionText)obj;
        return text.equals(ct.text);
    }

    @Override
    public int hashCode()
    {
        return text.hashCode();
    }

    @Override
    public String toString()
    {
        return text;
    }

    public int compareTo(
        CollectionText o)
    {
        // Uses String.compareTo, so ordering is case-sensitive by char value, and a null argument
        // throws NullPointerException.
        return text.compareTo(o.text);
    }

    private String text;

}
