/*
 * Validated list of path components that is rendered as one string joined by '-'. Because no
 * component may be empty or contain '-', and the joined form may not exceed 255 characters, the
 * representation splits back on '-' into the same components.
 */
package com.sap.mlt.tsapi.model;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionPath
{
    public CollectionPath(List<String> components)
        throws IllegalArgumentException
    {
        // length counts the joined string, with one separator before each component after the
        // first: [ab, cde] gives 2 + 1 + 3 = 6, and the limit of 255 is inclusive.
        int length = 0;
        for (String comp : components)
        {
            if (length > 0)
                length++;
            int cl = comp.length();
            if (cl == 0)
                throw new IllegalArgumentException("Empty component strings are not allowed");
            length += cl;
            if (comp.indexOf('-') != -1)
            {
                String msg = MessageFormat.format("Component ''{0}'' contains a '-'-character. This is not allowed", comp);
                throw new IllegalArgumentException(msg);
            }
                
        }
        if (length > 255)
        {
            String msg = MessageFormat.format("Length of path must be no longer than 255 characters. The actual length is {0} characters.", length);
            throw new IllegalArgumentException(msg);
        }
        // Copying the list stops later changes to the caller's list from altering this path.
        this.components = new ArrayList<String>(components);
    }

    public List<String> getComponents()
    {
        return Collections.unmodifiableList(components);
    }
    
    public String getTSRepresentation()
    {
        StringBuffer sb = new StringBuffer();
        for (String comp : components)
        {
            if (sb.length() > 0)
                sb.append('-');
            sb.append(comp);
        }
        return sb.toString();
    }


    private List<String> components;
}
