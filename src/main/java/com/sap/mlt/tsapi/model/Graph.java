package com.sap.mlt.tsapi.model;

/**
 * Holds information about a graph including its number, text and the
 * target languages defined by this graph.
 */
public class Graph implements Comparable<Graph>
{
    public Graph(
        GraphNumber number,
        String text,
        LanguageInfo targetLanguages)
        throws IllegalArgumentException
    {
        if (number == null)
            throw new IllegalArgumentException("Parameter 'number' must not be null.");
        if (text == null)
            throw new IllegalArgumentException("Parameter 'text' must not be null.");
        // Empty text is accepted; the limit is 60 characters.
        if (text.length() > 60)
            throw new IllegalArgumentException("Parameter 'text' must not be longer than 60 characters.");
        if (targetLanguages == null)
            throw new IllegalArgumentException("Parameter 'targetLanguages' must not be null.");
        
        this.number = number;
        this.text = text;
        this.targetLanguages = targetLanguages;
    }

    /**
     * Returns the graph number
     * @return graph number
     */
    public GraphNumber getNumber()
    {
        return number;
    }

    /**
     * Returns graph text
     * @return graph text
     */
    public String getText()
    {
        return text;
    }

    /**
     * Returns target languages defined in graph
     * @return target languages defined in graph
     */
    public LanguageInfo getTargetLanguages()
    {
        return targetLanguages;
    }

    /**
     * Equality uses only the number and the text. Two graphs that differ only in their target
     * languages are equal.
     */
    @Override
    public boolean equals(
        Object obj)
    {
        if (obj == null || getClass() != obj.getClass())
            return false;
        Graph g = (Graph)obj;
        return number.equals(g.number) && text.equals(g.text);
    }

    @Override
    public int hashCode()
    {
        // Combines exactly the fields that equals compares, so equal graphs get the same hash
        // code.
        return number.hashCode() ^ text.hashCode();
    }

    /**
     * Orders by graph number, then by text. This is consistent with equals because both use the
     * same two fields.
     */
    public int compareTo(
        Graph o)
    {
        int ret = number.compareTo(o.number);
        if (ret != 0)
            return ret;
        return text.compareTo(o.text);
    }

    @Override
    public String toString()
    {
        return number.toString() + " - " + text;
    }
    
    private GraphNumber number;
	private String text;
    private LanguageInfo targetLanguages;

}
