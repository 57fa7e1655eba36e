/*
 * Looks up one named value among the attributes that the collector MOs stored. getData walks every
 * stored MoData, keeps only those of the collector type, and returns the first persistent
 * attribute whose name matches. Before returning, it takes read access to the owning data in the
 * caller's transaction. The converter context hands out one instance of this class, and the reader
 * keeps no state between calls.
 */
package se.elnolia.cello.aueframework.converter;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.collector.DataCollectorMoDataWriter2;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Reads the data that the from-release's collectors wrote (the stored data of the collector
 * MOs, DataCollector=name).
 */
public class CollectedDataReader {

    /**
     * @return the collected data of that name, from the first collector that has it
     * @throws CollectedDataNotFoundException when no collector wrote data of that name
     */
    public Attribute getData(String name, ConverterContext context, Coordinator coordinator) throws AueException {
        // Each call scans all stored data again, so the result follows the current store and the
        // order that getStoredData yields.
        for (MoData data : MoData.getStoredData()) {
            // Other MO types can hold attributes of the same name; skipping them keeps those out
            // of the search.
            if (!data.getMoTypeName().equals(DataCollectorMoDataWriter2.COLLECTOR_TYPE)) {
                continue;
            }
            Enumeration<Attribute> e = data.getAllPersistentAttributes();
            while (e.hasMoreElements()) {
                Attribute a = e.nextElement();
                // Names are matched exactly, and the first match ends the search, so a later
                // collector with the same attribute name is never read.
                if (a.getName().equals(name)) {
                    try {
                        // Read access is taken only for the data that holds the match, and it is
                        // taken in the given coordinator's transaction; a refusal is rethrown as
                        // an AueException with the collector's LDN.
                        data.handleTransaction(coordinator, MoData.READ_ACCESS);
                    } catch (MoAccessException x) {
                        throw new AueException("Collected data " + data.getLocalDistinguishedName()
                                + " is not accessible", x);
                    }
                    return a;
                }
            }
        }
        // Reached when no collector data exists, or when none has the name.
        throw new CollectedDataNotFoundException("No collected data " + name);
    }
}
