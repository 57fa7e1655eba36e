/*
 * Finds the collector MO by scanning all stored MO data for the local distinguished name built
 * from the collector name. It then requests write access in the caller's transaction before
 * registering each attribute as persistent. The MO must already exist, so writing fails until
 * CreateCollectorMo has made it.
 */
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Writes collected data into the stored data of a collector MO (DataCollector=name), which the
 * collector's CreateCollectorMo action makes; the to-release's converters read it from there.
 * An attribute written again replaces the one written before.
 */
public class DataCollectorMoDataWriter2 {

    /** The MO type of the collected data. */
    public static final String COLLECTOR_TYPE = "DataCollector";

    private final String name;

    public DataCollectorMoDataWriter2(String name) {
        this.name = name;
    }

    /**
     * @return the local distinguished name of the collected data of the collector of that name
     */
    public static String collectorLdn(String name) {
        // For example, the name Foo gives DataCollector=Foo.
        return COLLECTOR_TYPE + "=" + name;
    }

    /**
     * @return the stored data of the collector of that name, or null when none was collected
     */
    public static MoData findCollectorData(String name) {
        String ldn = collectorLdn(name);
        // A linear search over every stored MO; the first whose LDN is exactly equal, case
        // included, is returned.
        for (MoData data : MoData.getStoredData()) {
            if (data.getLocalDistinguishedName().equals(ldn)) {
                return data;
            }
        }
        return null;
    }

    public void writeData(Attribute attribute, CollectorContext context, Coordinator coordinator) throws AueException {
        MoData data = findCollectorData(name);
        if (data == null) {
            throw new AueException("No collector MO " + collectorLdn(name) + " to write " + attribute.getName() + " in");
        }
        try {
            // Write access is requested before the attribute is registered; if it is refused,
            // nothing is written and the failure becomes an AueException that names the MO.
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        } catch (MoAccessException e) {
            throw new AueException("Collector MO " + collectorLdn(name) + " is not accessible", e);
        }
        data.registerPersistentAttr(attribute);
        context.getLogger().trace(4, getClass(), "collected " + attribute.getName());
    }
}
