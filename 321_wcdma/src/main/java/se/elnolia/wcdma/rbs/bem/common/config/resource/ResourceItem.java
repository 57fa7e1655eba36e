package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A resource item (RI): the MOs of one piece of the configuration, which it creates, sets or deletes on the node in the phases
 * it takes part in.
 */
public interface ResourceItem {

    /**
     * Returns the name of the RI, unique within the RBS.
     */
    String getName();

    /**
     * Returns the text that names the RI in the progress reports.
     */
    String getDisplayName();

    /**
     * Does the work of the RI for the given installation phase; nothing for a phase it does not take part in.
     */
    void install(String phase) throws BemException;

    /**
     * Does the work of the RI for the given uninstallation phase; nothing for a phase it does not take part in.
     */
    void uninstall(String phase) throws BemException;

    /**
     * Returns the names of the installation phases the RI takes part in.
     */
    String[] getInstallationPhases();

    /**
     * Returns what the RI adds to the report of the installation, or null.
     */
    StringBuffer getInstallReport();

    /**
     * Returns the LDN of the MO of the RI.
     */
    String getLdn();

    /**
     * Returns true if the MO of the RI exists on the node.
     */
    boolean isInstalled() throws BemException;

}
