/*
 * Leaf of the collection tree that carries a CollectionName and a CollectionText beside its
 * inherited node name; both are set once in the constructor and have no setters.
 */
package com.sap.mlt.tsapi.model;

import com.sap.mlt.model.CollectionName;

public class CollectionLeafNode extends CollectionBaseNode
{
    public CollectionLeafNode(
        String name,
        CollectionName collName,
        CollectionText collText)
    {
        super(name);
        this.collName = collName;
        this.collText = collText;
    }

    public CollectionName getCollectionName()
    {
        return collName;
    }

    public CollectionText getCollectionText()
    {
        return collText;
    }

    private CollectionName collName;
    private CollectionText collText;
}
