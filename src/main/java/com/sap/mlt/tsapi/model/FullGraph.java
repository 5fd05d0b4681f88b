/*
 * Describes a translation graph: a number, a text of at most 60 characters, and entries keyed by
 * target and original language. The constructor first indexes the entries in a map. It then checks
 * that, for each entry, following source languages through entries with the same original language
 * reaches the original without repeating a language. getRoute relies on that check to follow the
 * same chain without null checks. Entries are fixed after construction, while the number and text
 * can be replaced through validated setters.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Language;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the information about a graph: its number, its text and its entries,
 * including entries of any status.
 */
public class FullGraph
{
    public FullGraph(
        GraphNumber graphNumber,
        String text,
        Collection<GraphEntry> entries)
        throws IllegalArgumentException
    {
        Check.notNull(graphNumber, "graphNumber");
        Check.notNull(text, "text");
        Check.notNull(entries, "entries");

        this.graphNumber = graphNumber;
        this.text = text;
        // The 60-character limit is inclusive, and setText enforces the same bound.
        if (text.length() > 60)
        {
            throw new IllegalArgumentException(
                "Parameter 'text' must not be longer than 60 characters.");
        }
        // first collect each entry in map from [targetLanguage,
        // originalLanguage] to the entry
        // and check duplicates
        for (GraphEntry entry : entries)
        {
            // Only target and original language form the key, so two entries that differ only in
            // source language or status count as duplicates.
            Key key = new Key(entry.getTargetLanguage(), entry
                .getOriginalLanguage());
            if (this.entries.containsKey(key))
            {
                String msg = MessageFormat
                    .format(
                        "Duplicate entry with target-language ''{0}'' and original-language ''{1}''",
                        entry.getTargetLanguage(), entry.getOriginalLanguage());
                throw new IllegalArgumentException(msg);
            }
            this.entries.put(key, entry);
        }
        // next check the route through the graph to allow traversal from
        // any language to the original-language
        for (GraphEntry entry : entries)
        {
            // Each entry is walked on its own: from its source language, the loop looks up the
            // entry translating into that language from the same original, until the source equals
            // the original.
            Language olang = entry.getOriginalLanguage();
            Language slang = entry.getSourceLanguage();
            Set<Language> seen = new HashSet<Language>();
            // Seeding seen with the target catches a chain that loops back. For example, with de
            // from fr and fr from de, both with original en, the walk from de reaches de again and
            // throws.
            seen.add(entry.getTargetLanguage());
            while (!slang.equals(olang))
            {
                if (seen.contains(slang))
                {
                    String msg = MessageFormat
                        .format(
                            "Graph is ciruclar for target language ''{0}'' and original-language ''{1}''",
                            slang, entry.getOriginalLanguage());
                    throw new IllegalArgumentException(msg);
                }
                seen.add(slang);
                Key key = new Key(slang, olang);
                GraphEntry ge = this.entries.get(key);
                // A missing link, such as de from fr with no entry for fr, means the chain cannot
                // reach the original.
                if (ge == null)
                {
                    String msg = MessageFormat
                        .format(
                            "Graph is inconsistent: There is not route to target language ''{0}'' from original language ''{1}''",
                            entry.getTargetLanguage(), entry
                                .getOriginalLanguage());
                    throw new IllegalArgumentException(msg);
                }
                // Each step either adds a new language to seen or throws, so the walk ends after
                // at most as many steps as there are distinct languages.
                slang = ge.getSourceLanguage();
            }
        }
    }

    public GraphNumber getGraphNumber()
    {
        return graphNumber;
    }

    public void setGraphNumber(
        GraphNumber graphNumber)
    {
        Check.notNull(graphNumber, "graphNumber");
        this.graphNumber = graphNumber;
    }

    public String getText()
    {
        return text;
    }

    public void setText(
        String text)
    {
        Check.notNull(text, "text");
        if (text.length() > 60)
        {
            throw new IllegalArgumentException(
                "Parameter 'text' must not be longer than 60 characters.");
        }
        this.text = text;
    }

    public Collection<GraphEntry> getEntries()
    {
        // The view reads the HashMap values, so the iteration order is unspecified.
        return Collections.unmodifiableCollection(entries.values());
    }

    /**
     * Resolves the route between target and original language using the entries
     * of the graph
     * 
     * @param targetLanguage
     *            target-language
     * @param originalLanguage
     *            original-language
     * @return route as list of languages or <tt>null</tt> if there is no entry
     *         with that target and original language
     */
    public List<Language> getRoute(
        Language targetLanguage,
        Language originalLanguage)
    {
        // For example, with entries de from fr and fr from en, both with original en, getRoute(de,
        // en) returns [de, fr, en]; a found route starts with the target and ends with the
        // original.
        Key key = new Key(targetLanguage, originalLanguage);
        GraphEntry entry = entries.get(key);
        if (entry == null)
            return null;

        List<Language> ret = new ArrayList<Language>();
        ret.add(targetLanguage);
        Language sourceLanguage = entry.getSourceLanguage();
        while (!sourceLanguage.equals(originalLanguage))
        {
            ret.add(sourceLanguage);
            key = new Key(sourceLanguage, originalLanguage);
            // No null check is needed here, because the constructor proved that each stored
            // entry's chain reaches the original, and the map is not changed afterwards.
            entry = entries.get(key);
            sourceLanguage = entry.getSourceLanguage();
        }
        ret.add(sourceLanguage);
        return ret;
    }

    /**
     * Map key pairing target and original language. hashCode XORs both hashes, and equals also
     * requires the same enclosing FullGraph, so keys from different graphs never match.
     */
    private class Key
    {

        public Key(
            Language targetLanguage,
            Language originalLanguage)
        {
            this.targetLanguage = targetLanguage;
            this.originalLanguage = originalLanguage;
        }

        @Override
        public int hashCode()
        {
            return targetLanguage.hashCode() ^ originalLanguage.hashCode();
        }

        @Override
        public boolean equals(
            Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;

            Key other = (Key)obj;
            if (!getOuterType().equals(other.getOuterType()))
                return false;
            return targetLanguage.equals(other.targetLanguage)
                && originalLanguage.equals(other.originalLanguage);
        }

        private FullGraph getOuterType()
        {
            return FullGraph.this;
        }

        private Language targetLanguage;
        private Language originalLanguage;
    }

    private GraphNumber graphNumber;
    private String text;

    private Map<Key, GraphEntry> entries = new HashMap<Key, GraphEntry>();
}
