/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

/**
 * A failure of a call through the connector.
 */
public class JCoException extends Exception {

    private static final long serialVersionUID = 1L;

    public JCoException(String message) {
        super(message);
    }
}
