package se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl;

import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;

/**
 * A progress reporter that also receives the total progress of a configuration made of several parts.
 */
public interface ProgressReporterExtended extends ProgressReporter {

    /**
     * Reports the total progress.
     */
    void reportTotalProgress(int totalProgress, String description);

}
