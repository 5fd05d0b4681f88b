/*
 * STAND-IN: part of a small replacement for the RFC connector library, which is the backend maker's and served by
 * no registry. It holds only the client API that this project calls, written from those calls. The destination
 * is served by the in-memory stand-in translation system (TranslationSystem), not by a remote host.
 */
package com.sap.conn.jco;

/**
 * A function of the backend with its import and export parameters, which are kept from one call to the next.
 */
public class JCoFunction {

    private String name;
    private JCoParameterList importParameterList = new JCoParameterList();
    private JCoParameterList exportParameterList = new JCoParameterList();

    JCoFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public JCoParameterList getImportParameterList() {
        return importParameterList;
    }

    public JCoParameterList getExportParameterList() {
        return exportParameterList;
    }

    /**
     * Runs the function in the backend behind the destination, which reads the import parameters and fills the
     * export parameters.
     *
     * @throws AbapException
     *             If the function raised an exception.
     */
    public void execute(JCoDestination destination) throws JCoException {
        destination.execute(this);
    }
}
