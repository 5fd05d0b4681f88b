/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

/**
 * An exception that a function raised in the backend. Its message is the exception key, for example
 * "OBJECT_NOT_FOUND".
 */
public class AbapException extends JCoException {

    private static final long serialVersionUID = 1L;

    private String messageText;
    private String[] messageParameters;

    public AbapException(String key, String messageText, String... messageParameters) {
        super(key);
        this.messageText = messageText;
        this.messageParameters = messageParameters;
    }

    public String getMessageText() {
        return messageText;
    }

    public String[] getMessageParameters() {
        return messageParameters;
    }
}
