/*
 * Adds to the stepped progress of ProgressReporterCore: progress without a step size, error and
 * completion reports, and the progress reported so far as text.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Receives the progress, failure and completion of an installation that runs for a GUI.
 */
public interface ProgressReporter extends ProgressReporterCore {

    void reportProgress(String header, String text);

    void reportError(BemException exception);

    /**
     * @param report
     *            what the installation did
     */
    void reportComplete(StringBuffer report);

    /**
     * @return the progress reported so far, as text
     */
    String getReportedProgress();
}
