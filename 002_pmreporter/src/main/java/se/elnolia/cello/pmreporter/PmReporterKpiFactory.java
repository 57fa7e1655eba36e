/*
 * Holds one node-wide PmReporterKpi, built when the class loads, and create always returns that
 * same object. The registry files LDNs by FRO id and counter names by tag in inner maps. A
 * "moType/groupId/filterId" key picks each inner map. Every method locks the registry, so the
 * outer and inner maps change only under that one lock.
 */
package se.elnolia.cello.pmreporter;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Gives the node KPI reporter's registry (one for the node).
 */
public final class PmReporterKpiFactory {

    private static final PmReporterKpi INSTANCE = new PmReporterKpi();

    private PmReporterKpiFactory() {
    }

    public static PmReporterKpiAdmin create() {
        return INSTANCE;
    }

    /**
     * Keeps, per MO type and report (group), the LDN of each FRO id and the counter name of each
     * tag.
     */
    static final class PmReporterKpi implements PmReporterKpiAdmin {

        /** "moType/groupId/filterId" to a map of FRO id to LDN. */
        private final Map ldns = new HashMap();

        /** "moType/groupId/filterId" to a map of tag to counter name. */
        private final Map counterNames = new HashMap();

        public synchronized void registerKpiLdns(String moType, int groupId, int filterId, int[] froIds, String[] ldnList) {
            // Register calls pair ids and names by index, so arrays of unequal length are refused
            // whole with a log entry and nothing is stored.
            if (froIds.length != ldnList.length) {
                MessageLog.info("List of froIds and list of ldns have different lengths");
                return;
            }
            Map m = table(ldns, moType, groupId, filterId);
            for (int i = 0; i < froIds.length; i++) {
                // An id already present gets its LDN replaced.
                m.put(new Integer(froIds[i]), ldnList[i]);
            }
        }

        public synchronized void deregisterKpiLdns(String moType, int groupId, int filterId, int[] froIds, String[] ldnList) {
            Map m = table(ldns, moType, groupId, filterId);
            // Removal uses only the ids; the LDN list passed in is not read and needs no matching
            // length.
            for (int i = 0; i < froIds.length; i++) {
                m.remove(new Integer(froIds[i]));
            }
        }

        public synchronized void registerKpiCounterNames(String moType, int groupId, int filterId, int[] tags, String[] names) {
            if (tags.length != names.length) {
                MessageLog.info("List of tags and list of counter names have different lengths");
                return;
            }
            Map m = table(counterNames, moType, groupId, filterId);
            for (int i = 0; i < tags.length; i++) {
                m.put(new Integer(tags[i]), names[i]);
            }
        }

        public synchronized void deregisterKpiCounterNames(String moType, int groupId, int filterId, int[] tags, String[] names) {
            Map m = table(counterNames, moType, groupId, filterId);
            for (int i = 0; i < tags.length; i++) {
                m.remove(new Integer(tags[i]));
            }
        }

        private static Map table(Map tables, String moType, int groupId, int filterId) {
            // For example moType "Cell", groupId 2 and filterId 0 give "Cell/2/0". A missing table
            // is made empty and stored, so callers always get a map they can change.
            String key = moType + "/" + groupId + "/" + filterId;
            Map m = (Map) tables.get(key);
            if (m == null) {
                m = new HashMap();
                tables.put(key, m);
            }
            return m;
        }
    }
}
