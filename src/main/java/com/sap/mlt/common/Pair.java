package com.sap.mlt.common;

/**
 * Two elements held together.
 *
 * @param <A>
 *            The type of the first element.
 * @param <B>
 *            The type of the second element.
 */
public class Pair<A, B> {

    private A first;
    private B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
