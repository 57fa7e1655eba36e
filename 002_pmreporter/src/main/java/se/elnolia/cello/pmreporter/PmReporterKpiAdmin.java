/*
 * In every method the arrays pair by index: froIds[i] goes with ldns[i] and tags[i] with
 * counterNames[i]. moType, groupId and filterId together pick the table that is changed.
 */
package se.elnolia.cello.pmreporter;

/**
 * The node KPI reporter's registry: the PM FRO proxies register here, by MO type, the LDNs of the
 * FRO objects and the counter names (by tag) that they subscribe silently for the node KPIs.
 */
public interface PmReporterKpiAdmin {

    void registerKpiLdns(String moType, int groupId, int filterId, int[] froIds, String[] ldns);

    void deregisterKpiLdns(String moType, int groupId, int filterId, int[] froIds, String[] ldns);

    void registerKpiCounterNames(String moType, int groupId, int filterId, int[] tags, String[] counterNames);

    void deregisterKpiCounterNames(String moType, int groupId, int filterId, int[] tags, String[] counterNames);
}
