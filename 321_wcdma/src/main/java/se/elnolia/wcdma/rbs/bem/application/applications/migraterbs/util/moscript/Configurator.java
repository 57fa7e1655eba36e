package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

/**
 * Asked by the ConfigEngine before it executes a configuration file.
 */
public interface Configurator {

    /**
     * @return true to execute the file, false to leave it
     */
    boolean getProceedConfigFile();
}
