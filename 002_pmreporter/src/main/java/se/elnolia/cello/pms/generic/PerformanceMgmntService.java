/*
 * Reads two feature flags from JVM system properties on every call. Integer.getInteger gives 0
 * when a property is missing or not an integer, and passes any other integer through unchanged, so
 * 2 returns 2.
 */
package se.elnolia.cello.pms.generic;

/**
 * The node's PM features: high capacity PM and the node KPIs, each 1 when enabled and 0 when
 * not, as the system properties pms.highCapacityPm and pms.nodeKpi give them (0 when unset).
 */
public final class PerformanceMgmntService {

    private PerformanceMgmntService() {
    }

    public static int getHighCapacityPMEnabled() {
        return Integer.getInteger("pms.highCapacityPm", 0).intValue();
    }

    public static int getNodeKpiEnabled() {
        return Integer.getInteger("pms.nodeKpi", 0).intValue();
    }
}
