package com.sap.mlt.tsapi.model;

/**
 * This class represents the number of a graph, which identifies the graph in the translation system.
 *
 */
public class GraphNumber implements Comparable<GraphNumber> {

    private String number;

    /**
     * Constructs a graph number with the specified number.
     *
     * @param number
     *            The number. It must not be <code>null</code> or empty.
     *
     * @throws IllegalArgumentException
     *             If the number is <code>null</code> or empty.
     */
    public GraphNumber(String number) {
        if ((number == null) || (number.length() == 0)) {
            throw new IllegalArgumentException("Parameter 'number' must not be null or empty");
        }

        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        GraphNumber gn = (GraphNumber) obj;
        return number.equals(gn.number);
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
    public int compareTo(GraphNumber o) {
        return number.compareTo(o.number);
    }
}
