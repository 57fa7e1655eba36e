/*
 * Supplies the change set for the first synchronization step; it only writes a trace line.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;

/**
 * Change set for the step R0 to R1A (SPLIT_AUE_REVISION to CPP6_LSV18), the first step after the synchronization AUE was split out. The step changes no stored MO data: it only moves the collected
 * data's revision on to the next step.
 */
public class FirstChanges implements ChangeSet, SynchronizationAueConstants
{
    /**
     * The parameter is the converter context despite its name; only its logger is used.
     */
    @Override
    public void apply(ConverterContext collector) throws AueException
    {
        // The TRACE_CONVERSION_STEP level comes from SynchronizationAueConstants; no MO data is
        // read, locked or changed.
        collector.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "no MO data changes in this step");
    }
}
