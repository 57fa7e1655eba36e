/*
 * Holds one collector's name, a logger named after it, and a revision and data writer that are set
 * later. The revision is set by DataCollectorMopplet before each trigger's actions, and the writer
 * by whoever builds the collector. Both settable fields are read and written under this object's
 * lock. The MO accessor and string database come from their singletons on each call.
 */
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueLogger;
import se.elnolia.cello.aueframework.common.StringDatabase;
import se.elnolia.cello.moframework.InitialMaoContext;

/**
 * The context of one collector, which the collector sets up before its actions run.
 */
public class WriteableCollectorContext implements CollectorContext {

    private final String name;
    private final AueLogger logger;
    private DataCollectorMoDataWriter2 dataWriter;
    private String revision;

    public WriteableCollectorContext(String name) {
        this.name = name;
        this.logger = new AueLogger(name);
    }

    public String getCollectorName() {
        return name;
    }

    public synchronized String getRevision() {
        return revision;
    }

    public synchronized void setRevision(String revision) {
        this.revision = revision;
    }

    public InitialMaoContext.MoAccessor getMoAccessor() {
        return InitialMaoContext.instance().getMoAccessor();
    }

    /**
     * Null until setDataWriter has been called.
     */
    public synchronized DataCollectorMoDataWriter2 getDataWriter() {
        return dataWriter;
    }

    public synchronized void setDataWriter(DataCollectorMoDataWriter2 dataWriter) {
        this.dataWriter = dataWriter;
    }

    public StringDatabase getStringDatabase() {
        return StringDatabase.instance();
    }

    public AueLogger getLogger() {
        return logger;
    }
}
