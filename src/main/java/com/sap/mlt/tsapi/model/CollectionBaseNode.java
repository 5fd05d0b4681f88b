/*
 * Base of a tree of named collection nodes. Each node keeps a link to its parent, which the parent
 * sets when it adopts the node, and getPath walks that parent chain to build a CollectionPath from
 * the root down.
 */
package com.sap.mlt.tsapi.model;

import java.util.LinkedList;

public abstract class CollectionBaseNode
{
    protected CollectionBaseNode(
        String name)
    {
        this.name = name;
    }

    protected void setParent(
        CollectionInternalNode parent)
    {
        this.parent = parent;
    }

    public CollectionInternalNode getParent()
    {
        return parent;
    }

    public String getName()
    {
        return name;
    }

    public CollectionPath getPath()
    {
        // A node without a name yields no path at all, even if its ancestors are named.
        if (name == null)
            return null;
        LinkedList<String> names = new LinkedList<String>();
        collectNames(names);
        return new CollectionPath(names);
    }

    protected void collectNames(
        LinkedList<String> names)
    {
        // Prepending while recursing upward puts the root's name first, so leaf b under a under
        // root r gives [r, a, b].
        names.addFirst(name);
        if (parent != null)
            parent.collectNames(names);
    }


    private CollectionInternalNode parent;
    private String name;
}
