/*
 * An action that replaces the collector MO. It looks up existing stored data under the collector's
 * LDN and deletes it in the caller's transaction. It then creates a new MO of type DataCollector
 * and registers the context's revision as a persistent string attribute. It must run after the
 * context's revision is set, and before DataCollectorMoDataWriter2 writes, because the writer
 * fails when no such MO exists.
 */
package se.elnolia.cello.aueframework.collector.actions;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.collector.DataCollectorMoDataWriter2;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the collector MO of that name, whose stored data receives the collected data, with the
 * revision of the data collected (attribute revision). Data collected before is dropped.
 */
public class CreateCollectorMo implements DataCollectorAction {

    /** The attribute of the collector MO that holds the revision of the data collected. */
    public static final String REVISION = "revision";

    private final String name;

    public CreateCollectorMo(String name) {
        this.name = name;
    }

    public void perform(CollectorContext context, Coordinator coordinator, String trigger) throws AueException {
        try {
            MoData old = DataCollectorMoDataWriter2.findCollectorData(name);
            if (old != null) {
                // Deleting first means the writer's later lookup finds the new MO, not data from
                // an earlier collect.
                old.delete(coordinator);
            }
            MoData data = new MoData(DataCollectorMoDataWriter2.collectorLdn(name),
                    DataCollectorMoDataWriter2.COLLECTOR_TYPE, true, coordinator);
            data.registerPersistentAttr(new StringAttribute(REVISION, false, context.getRevision()));
        } catch (MoAccessException e) {
            // The delete and the creation both report MoAccessException, which becomes a single
            // AueException that names the LDN.
            throw new AueException("Cannot create the collector MO " + DataCollectorMoDataWriter2.collectorLdn(name), e);
        }
        context.getLogger().info(getClass(), "collector MO " + DataCollectorMoDataWriter2.collectorLdn(name)
                + " created, revision " + context.getRevision());
    }
}
