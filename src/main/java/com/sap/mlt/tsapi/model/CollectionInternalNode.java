/*
 * Inner node of the collection tree that owns an ordered list of children. It registers itself as
 * each child's parent in addChild, and it looks up only children of exactly its own class by name.
 */
package com.sap.mlt.tsapi.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionInternalNode extends CollectionBaseNode
{
    public CollectionInternalNode(
        String name)
    {
        super(name);
    }

    public void addChild(
        CollectionBaseNode node)
    {
        // The parent is set before the child is listed so that the child's getPath sees the chain;
        // adding the same node twice lists it twice.
        node.setParent(this);
        children.add(node);
    }

    public List<? extends CollectionBaseNode> getChildren()
    {
        return Collections.unmodifiableList(children);
    }

    public CollectionInternalNode getInternalChildNode(
        String name)
    {
        for (CollectionBaseNode cbn : children)
        {
            // The exact class check skips leaves and subclasses, so a leaf may share a name with
            // an internal child; the first match in insertion order wins, and null means no match.
            if (cbn.getClass() == this.getClass()
                && cbn.getName().equals(name))
            {
                return (CollectionInternalNode)cbn;
            }
        }
        return null;
    }


    private List<CollectionBaseNode> children = new ArrayList<CollectionBaseNode>();
}
