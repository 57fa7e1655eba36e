/*
 * Assembles the data collector for the "CMA" prefix, which is the same name given to the data
 * writer and to CreateCollectorMo. getCollectorHandler first installs a data writer on the context
 * through setupContext, then builds an ActionCollectorHandler and registers each collect action
 * under one of the trigger ids declared below. The handler's revision reader ignores the
 * coordinator and returns a fixed string.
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

  /**
   * Trigger ids used as keys when registering actions in getCollectorHandler; EXECUTE_TRIGGER,
   * FINISH_TRIGGER and RNC_PMSERVICE_TRIGGER each have a single action bound to them.
   */
  public static final String START_TRIGGER = "START";
  public static final String CONVERT_TRIGGER = "CONVERT";
  public static final String RNC_PMSERVICE_TRIGGER = "RNC_PMSERVICE_TRIGGER";
  public static final String FINISH_TRIGGER = "FINISH";
  public static final String EXECUTE_TRIGGER = "EXECUTE";

  public String getCollectorNamePrefix() {
    return "CMA";
  }

  public CollectorHandler getCollectorHandler(WriteableCollectorContext context) {

    // This must run before the handler is used, because SaveActiveSwAllocationAction writes its
    // result through context.getDataWriter().
    setupContext(context);

    // Returns "R60ZZ" whatever the coordinator holds, so no node state is read to find the
    // revision.
    RevisionReader revisionReader = new RevisionReader() {

      public String readRevision(Coordinator coordinator) {
        // Fixed revision string
        return "R60ZZ";
      }
    };

    ActionCollectorHandler handler = new ActionCollectorHandler(revisionReader);
    
    // CreateCollectorMo is the first START action added, ahead of the table-generating actions
    // registered under the same trigger.
    handler.add(new CreateCollectorMo("CMA"), START_TRIGGER);
    handler.add(new IkeDhcpCollectAction(), START_TRIGGER);
    handler.add(new SaveRobustSCTPDataAction(), START_TRIGGER);
    handler.add(new CollectIpAccessSctpReferences(), START_TRIGGER);
    handler.add(new GenerateM3uAssociationAueTable(), START_TRIGGER);
    handler.add(new GenerateVpnInterfaceAueTable(), START_TRIGGER);
    handler.add(new CollectNtpServerAction(), START_TRIGGER);
    handler.add(new CollectInterfaceIpv4PiuRefAction(), START_TRIGGER);
    handler.add(new SavePmServiceDataAction(), RNC_PMSERVICE_TRIGGER);
    // These four actions are registered under CONVERT, not START.
    handler.add(new CollectAtmCounterModeValuesAction(), CONVERT_TRIGGER);
    handler.add(new SetJvmRestartTimerAction(), CONVERT_TRIGGER);
    handler.add(new CreateDefaultOspfAreaAction(), CONVERT_TRIGGER);
    handler.add(new GenerateSuAueTable(), CONVERT_TRIGGER);
    handler.add(new SaveActiveSwAllocationAction(), EXECUTE_TRIGGER);
    handler.add(new AueConfigurationFailureAction(), FINISH_TRIGGER);



    return handler;
  }

  /**
   * Replaces the context's data writer with one named "CMA".
   */
  private void setupContext(WriteableCollectorContext context) {
    DataCollectorMoDataWriter2 dataWriter = new DataCollectorMoDataWriter2("CMA");
    context.setDataWriter(dataWriter);
  }
}
