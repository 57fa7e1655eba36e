package se.elnolia.wcdma.rbs.bem.common.gui;

/**
 * Shows the progress of work: a heading, what is being done, and how far it has come.
 */
public interface ProgressReporterCore {

    /**
     * @param stepSize
     *            how much the work has progressed since the last report
     */
    void reportProgress(String header, String text, int stepSize);
}
