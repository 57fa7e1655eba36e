/*
 * Receives reports from the engine as it runs a file: success once, failures with or without a
 * line, and progress for the operator, the developer and as a percentage.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

/**
 * Where the ConfigEngine reports the outcome and the progress of a configuration file.
 */
public interface ConfiguratorInterface {

    /**
     * Reported only for the file given to execute, once all its commands ran.
     */
    void configurationSucceeded(String fileName);

    /**
     * A command of the file failed.
     * 
     * @param line
     *            the line of the file where the command ends
     */
    void configurationFailed(String fileName, int line, String error);

    /**
     * Used when opening the file fails for a reason other than its absence.
     */
    void configurationFailed(String errorMessage);

    void configurationNotFound(String fileName);

    /** Progress for the operator (the script's ECHO texts). */
    void logOperatorProgress(String msg);

    /** Progress for the developer (each command as it is executed). */
    void logDeveloperProgress(String msg);

    /** The share of the file's commands done. */
    void logProgress(int percent);
}
