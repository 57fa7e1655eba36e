/*
 * Describes the OspfAreaRange struct by member name and type: two String members and one Boolean
 * member. The mandatory list is empty, so isMandatory returns false for every input, null
 * included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This structure characterise the OspfAreaRange struct
 * 
 */
public class MimOspfAreaRange {
    public static final String STRUCTNAME = new String("OspfAreaRange");

    // Indexes to all attribute names and attributes types of the struct:
    public static final String MEMBERNAME_IPADDRESS = "ipAddress";
    /**
     * Declared without an initializer, so it starts as null. Its declared type (String here,
     * Boolean for advertise) is what records the member's type.
     */
    public static String TYPE_IPADDRESS;
    public static final String MEMBERNAME_SUBNETMASK = "subnetMask";
    public static String TYPE_SUBNETMASK;
    public static final String MEMBERNAME_ADVERTISE = "advertise";
    public static Boolean TYPE_ADVERTISE;

    public static final String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
