/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

/**
 * A named backend system that functions are run on.
 */
public class JCoDestination {

    private TranslationSystem system;

    JCoDestination(TranslationSystem system) {
        this.system = system;
    }

    public JCoRepository getRepository() throws JCoException {
        return new JCoRepository(system);
    }

    void execute(JCoFunction function) throws JCoException {
        system.execute(function);
    }
}
