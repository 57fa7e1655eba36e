/*
 * A conversion step that leaves the stored MO data as it is. Its apply only writes one trace line
 * through the context's logger, under the conversion-step trace flag and tagged with this class.
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;

/**
 * Change set for the step CPP6_LSV18 to CPP7_LSV16 (work package CPP7 WP10). The step changes no stored MO data: it only moves the collected
 * data's revision on to the next step.
 */
public class CPP7_WP10_Changes implements ChangeSet, SctpAueConstants {

    @Override
    public void apply(final ConverterContext context) throws AueException {
        context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "no MO data changes in this step");
    }
}
