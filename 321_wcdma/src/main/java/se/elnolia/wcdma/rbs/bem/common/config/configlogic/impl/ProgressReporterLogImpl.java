/*
 * Logs each progress report at level 5 as "name progress level: info" and forwards it unchanged to
 * the next reporter, so reporters can be chained. A null next ends the chain.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;

/**
 * Logs each progress report under a name and passes it on to another reporter, if there is one.
 */
public class ProgressReporterLogImpl implements ProgressReporter {

    /** The name written before each report. */
    private final String name;

    /** The reporter the reports are passed on to, or null. */
    private final ProgressReporter next;

    public ProgressReporterLogImpl(String name, ProgressReporter next) {
        this.name = name;
        this.next = next;
    }

    /**
     * The log line is written before the report is forwarded, so in a chain the outer reporter's
     * line comes first.
     */
    public void reportProgress(int level, String info) {
        BemLog.log(5, name + " progress " + level + ": " + info);
        if (next != null) {
            next.reportProgress(level, info);
        }
    }
}
