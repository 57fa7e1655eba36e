package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Struct constants for the currently deployed MIM. Contains data for the struct defined in the MIM.
 */
public class MimRoutingTableEntry {

    /**
     * Struct Name corresponding to the struct defined in the MIM.
     */
    public static final String STRUCTNAME = new String("RoutingTableEntry");

    /**
     * Member name
     */
    public static final String MEMBERNAME_REDISTRIBUTE = "redistribute";

    public static Boolean TYPE_REDISTRIBUTE;

    /**
     * Member name
     */
    public static final String MEMBERNAME_DESTINATIONNETWORKMASK = "destinationNetworkMask";

    /**
     * The mask and both addresses are typed String, so no numeric range constants apply to them
     * here.
     */
    public static String TYPE_DESTINATIONNETWORKMASK;

    /**
     * Member name
     */
    public static final String MEMBERNAME_ACTIVE = "active";

    public static Boolean TYPE_ACTIVE;

    /**
     * Member name
     */
    public static final String MEMBERNAME_ROUTEMETRIC = "routeMetric";

    /**
     * routeMetric and routeType have no MIN, MAX or DEFAULT constants, only a name and a declared
     * type.
     */
    public static Integer TYPE_ROUTEMETRIC;

    /**
     * Member name
     */
    public static final String MEMBERNAME_DESTINATIONIPADDR = "destinationIpAddr";

    public static String TYPE_DESTINATIONIPADDR;

    /**
     * Member name
     */
    public static final String MEMBERNAME_INTERFACENAME = "interfaceName";

    public static String TYPE_INTERFACENAME;

    /**
     * Member name
     */
    public static final String MEMBERNAME_ROUTETYPE = "routeType";

    public static Integer TYPE_ROUTETYPE;

    /**
     * Member name
     */
    public static final String MEMBERNAME_NEXTHOPIPADDR = "nextHopIpAddr";

    public static String TYPE_NEXTHOPIPADDR;

    /**
     * List of names of mandatory members.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Is passed member mandatory.
     */
    public static boolean isMandatory(String memberName) {
        // The list is empty, so no member is mandatory and every call, including one with null,
        // returns false.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
