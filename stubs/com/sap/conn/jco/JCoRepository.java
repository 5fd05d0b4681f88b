/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

/**
 * The functions that the backend behind a destination offers.
 */
public class JCoRepository {

    private TranslationSystem system;

    JCoRepository(TranslationSystem system) {
        this.system = system;
    }

    /**
     * Returns a new function object of the specified name.
     *
     * @throws JCoException
     *             If the backend offers no function of that name.
     */
    public JCoFunction getFunction(String name) throws JCoException {
        if (!system.offers(name)) {
            throw new JCoException("The backend offers no function " + name);
        }
        return new JCoFunction(name);
    }
}
