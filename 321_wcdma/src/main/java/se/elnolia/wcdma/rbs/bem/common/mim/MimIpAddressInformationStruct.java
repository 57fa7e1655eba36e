/*
 * Names a struct and its two String members, ipAddress and subnetMask, whose TYPE_ fields start
 * null; its isMandatory always returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Description of class MimIpAddressInformationStruct
 */
public class MimIpAddressInformationStruct {

    public static final String STRUCTNAME = new String("IpAddressInformationStruct");

    public static final String MEMBERNAME_IPADDRESS = "ipAddress";
    public static String TYPE_IPADDRESS;

    public static final String MEMBERNAME_SUBNETMASK = "subnetMask";
    public static String TYPE_SUBNETMASK;

    /**
     * The list is empty, so the loop body never runs and every name, including null, yields false.
     */
    public static final String ATTRLIST_MANDATORY[] = {};

    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
