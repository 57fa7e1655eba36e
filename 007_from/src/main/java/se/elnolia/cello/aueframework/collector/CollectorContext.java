/*
 * Gives a collector's actions one object that holds the MO tree accessor, the writer into the
 * collector MO, the string database and a logger named after the collector. It also holds the
 * revision, which is read before the actions run.
 */
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueLogger;
import se.elnolia.cello.aueframework.common.StringDatabase;
import se.elnolia.cello.moframework.InitialMaoContext;

/**
 * What a collector's actions use: the MO tree they read, the writer of the collected data, the
 * string database and the log.
 */
public interface CollectorContext {

    /**
     * @return the name of the collector (the name of its collected data)
     */
    String getCollectorName();

    /**
     * @return the revision of the data collected, as the collector's revision reader read it
     */
    String getRevision();

    InitialMaoContext.MoAccessor getMoAccessor();

    DataCollectorMoDataWriter2 getDataWriter();

    StringDatabase getStringDatabase();

    AueLogger getLogger();
}
