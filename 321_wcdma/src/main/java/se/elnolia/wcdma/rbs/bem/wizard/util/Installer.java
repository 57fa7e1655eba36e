/*
 * Only declares the calls between a running installation and its sub controllers; a stop reaches
 * the sub controllers only when they ask isInterrupted.
 */
package se.elnolia.wcdma.rbs.bem.wizard.util;

/**
 * What a sub controller of an installation reports to, and asks, the one that runs it: the
 * progress of its steps, its part of the install report, whether the installation was stopped.
 */
public interface Installer {

    /**
     * Stops the installation; the sub controllers see it through isInterrupted.
     */
    public void stopExecution();

    public void reportProgress(String name, String description, int percent);

    /**
     * The two-argument form leaves the third value to the implementation.
     */
    public void reportProgress(String name, String description);

    /**
     * @return the description last reported
     */
    public String getReportedProgress();

    /**
     * The installation has completed.
     */
    public void reportComplete();

    /**
     * @return whether the installation was stopped
     */
    public boolean isInterrupted();

    /**
     * Adds a sub controller's report to the install report.
     */
    public void extendInstallReport(StringBuffer sb);
}
