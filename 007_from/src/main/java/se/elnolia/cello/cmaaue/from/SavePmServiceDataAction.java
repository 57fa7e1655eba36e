/*
 * Writes a fixed pair of performance-management limits to the collector's data writer. perform
 * builds a sequence from two integer attributes whose values come from the class constants: the
 * counter limit and then the monitor limit. It passes that sequence to the context's DataWriter
 * together with the coordinator. requestParameters is never read.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class SavePmServiceDataAction implements DataCollectorAction, Constants {
    private static final int  maxNoOfCounters = 2700000;
    private static final int  maxNoOfMonitors = 30;
    private static final String MAX_NO_OF_COUNTERS = "maxNoOfCounters";
    private static final String MAX_NO_OF_MONITORS = "maxNoOfMonitors";

    public SavePmServiceDataAction() {
    }

    public void perform(CollectorContext context, Coordinator coordinator, String requestParameters) throws AueException {
        SequenceAttribute pmAttributes = new SequenceAttribute("pmAttributes", false);

        IntegerAttribute mno = new IntegerAttribute(MAX_NO_OF_COUNTERS, true, maxNoOfCounters);
        pmAttributes.addElement(mno);

        IntegerAttribute mnm = new IntegerAttribute(MAX_NO_OF_MONITORS, true, maxNoOfMonitors);
        pmAttributes.addElement(mnm);

        // The whole sequence is written in one call, so both limits go out together in the order
        // they were added, counters before monitors.
        context.getDataWriter().writeData(pmAttributes, context, coordinator);
    }
}
