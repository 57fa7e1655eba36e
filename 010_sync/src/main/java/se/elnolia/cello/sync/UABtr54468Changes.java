/*
 * Supplies the change set for the step from CPP6_LSV18 to CPP6_LSV30; like FirstChanges, it only
 * writes a trace line.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;

/**
 * Change set for the step CPP6_LSV18 to CPP6_LSV30 (trouble report UABtr54468). The step changes no stored MO data: it only moves the collected
 * data's revision on to the next step.
 */
public class UABtr54468Changes implements ChangeSet, SynchronizationAueConstants
{
    /**
     * The parameter named collector is the converter context; only its logger is used.
     */
    @Override
    public void apply(ConverterContext collector) throws AueException
    {
        // Uses the TRACE_CONVERSION_STEP level; nothing in the stored data is touched.
        collector.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "no MO data changes in this step");
    }
}
