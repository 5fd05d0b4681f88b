package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;

/**
 * The contact of the developer who is responsible for a translation object.
 */
public class DeveloperContact {

    private String contact;

    public DeveloperContact(String contact) {
        Check.notNull(contact, "contact");
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }
}
