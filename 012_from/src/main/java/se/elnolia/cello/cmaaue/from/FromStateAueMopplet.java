/*
 * Builds the collector handler for the CMA subsystem. getCollectorHandler first installs in the
 * context a DataCollectorMoDataWriter2 named after the subsystem. It then registers actions on
 * five named triggers with a handler whose revision reader returns the fixed split revision. The
 * collectors in this package write through context.getDataWriter(), so the writer set by
 * setupContext must be in place before they perform.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.ActionCollectorHandler;
import se.elnolia.cello.aueframework.collector.CollectorHandler;
import se.elnolia.cello.aueframework.collector.DataCollectorMoDataWriter2;
import se.elnolia.cello.aueframework.collector.DataCollectorMopplet;
import se.elnolia.cello.aueframework.collector.WriteableCollectorContext;
import se.elnolia.cello.aueframework.collector.actions.CreateCollectorMo;
import se.elnolia.cello.aueframework.common.RevisionReader;
import se.elnolia.cello.transaction.Coordinator;

public class FromStateAueMopplet extends DataCollectorMopplet {

    // Triggers

    public static final String START_TRIGGER = "START";

    public static final String CONVERT_TRIGGER = "CONVERT";

    /**
     * Unlike the other triggers, this value repeats its field name, _TRIGGER suffix included.
     */
    public static final String RNC_PMSERVICE_TRIGGER = "RNC_PMSERVICE_TRIGGER";

    public static final String FINISH_TRIGGER = "FINISH";
    
    public static final String EXECUTE_TRIGGER =  "EXECUTE";


    /**
     * Return the collector prefix
     * 
     * @see se.elnolia.cello.aueframework.collector.DataCollectorMopplet#getCollectorNamePrefix()
     */
    public String getCollectorNamePrefix() {
        // The same "CMA" string names the collector object and the data writer created below.
        return Constants.CMA_SUBSYSTEM_NAME;
    }

    public CollectorHandler getCollectorHandler(WriteableCollectorContext context) {

        // Runs before any action is registered, so the writer is present when collectors such as
        // CollectInterfaceIpv4References call context.getDataWriter().
        setupContext(context);

        // The reader ignores the transaction it is given, so every revision read yields
        // SPLIT_AUE_REVISION, "R60ZZ", whatever the node holds.
        RevisionReader revisionReader = new RevisionReader() {
            public String readRevision(Coordinator trans) {
                return Constants.SPLIT_AUE_REVISION;
            }
        };

        ActionCollectorHandler actionHandler = new ActionCollectorHandler(revisionReader);

        // Creates the collector object named by CMA_SUBSYSTEM_NAME; it is listed first among the
        // START actions.
        actionHandler.add(new CreateCollectorMo(Constants.CMA_SUBSYSTEM_NAME), START_TRIGGER);
        actionHandler.add(new IkeDhcpCollectAction(), START_TRIGGER);
        actionHandler.add(new SaveRobustSCTPDataAction(), START_TRIGGER);
        actionHandler.add(new CollectIpAccessSctpReferences(), START_TRIGGER);
        actionHandler.add(new GenerateM3uAssociationAueTable(), START_TRIGGER);
        actionHandler.add(new GenerateVpnInterfaceAueTable(), START_TRIGGER);
        actionHandler.add(new CollectNtpServerAction(), START_TRIGGER);
        actionHandler.add(new CollectInterfaceIpv4PiuRefAction(), START_TRIGGER);
        // The two reference collectors close the START list; each writes one sequence, possibly
        // empty, through the context's writer.
        actionHandler.add(new CollectInterfaceIpv4References(),	START_TRIGGER);
        actionHandler.add(new CollectTransportLayerReferences(), START_TRIGGER);

        // The only action registered on RNC_PMSERVICE_TRIGGER.
        actionHandler.add(new SavePmServiceDataAction(), RNC_PMSERVICE_TRIGGER);

        actionHandler.add(new CollectAtmCounterModeValuesAction(), CONVERT_TRIGGER);
        actionHandler.add(new SetJvmRestartTimerAction(), CONVERT_TRIGGER);
        actionHandler.add(new CreateDefaultOspfAreaAction(), CONVERT_TRIGGER);
        actionHandler.add(new GenerateSuAueTable(), CONVERT_TRIGGER);

        // EXECUTE_TRIGGER and FINISH_TRIGGER each carry a single action.
        actionHandler.add(new SaveActiveSwAllocationAction(), EXECUTE_TRIGGER);

        actionHandler.add(new AueConfigurationFailureAction(), FINISH_TRIGGER);

        return actionHandler;
    }

    private void setupContext(WriteableCollectorContext context) {
        // A new writer is made on each call, replacing whatever writer the context held before.
        DataCollectorMoDataWriter2 dataWriter = new DataCollectorMoDataWriter2(Constants.CMA_SUBSYSTEM_NAME);
        context.setDataWriter(dataWriter);
    }
}
