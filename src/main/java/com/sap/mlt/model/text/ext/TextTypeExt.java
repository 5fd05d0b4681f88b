package com.sap.mlt.model.text.ext;

import com.sap.mlt.internal.util.Check;

/**
 * A text type of an extended translation object, identified by its key.
 */
public class TextTypeExt {

    private String key;

    public TextTypeExt(String key) {
        Check.notNull(key, "key");
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        return key.equals(((TextTypeExt) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
