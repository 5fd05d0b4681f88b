/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out destinations by name. Each name gets its own stand-in translation system, made empty when the name is
 * first asked for and kept for later requests of the same name.
 */
public class JCoDestinationManager {

    private static final Map<String, JCoDestination> DESTINATIONS = new HashMap<String, JCoDestination>();

    private JCoDestinationManager() {
    }

    public static synchronized JCoDestination getDestination(String name) throws JCoException {
        JCoDestination destination = DESTINATIONS.get(name);
        if (destination == null) {
            destination = new JCoDestination(new TranslationSystem());
            DESTINATIONS.put(name, destination);
        }
        return destination;
    }
}
