/*
 * Logs each progress report at level 5 under a name and forwards it to the next reporter. Reports
 * for a part go through the inherited reportProgress, and reports for the whole configuration go
 * through reportTotalProgress, both down the same chain.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl;

import se.elnolia.wcdma.rbs.bem.common.BemLog;

/**
 * Logs each progress report under a name and passes it on to another reporter, if there is one.
 */
public class ProgressReporterExtendedLogImpl extends ProgressReporterLogImpl implements ProgressReporterExtended {

    /** The name written before each report. */
    private final String name;

    /** The reporter the reports are passed on to, or null. */
    private final ProgressReporterExtended next;

    /**
     * next is also handed to the superclass, so reports for a part and total reports go to the
     * same next reporter.
     */
    public ProgressReporterExtendedLogImpl(String name, ProgressReporterExtended next) {
        super(name, next);
        this.name = name;
        this.next = next;
    }

    public void reportTotalProgress(int totalProgress, String description) {
        BemLog.log(5, name + " total progress " + totalProgress + ": " + description);
        if (next != null) {
            next.reportTotalProgress(totalProgress, description);
        }
    }
}
