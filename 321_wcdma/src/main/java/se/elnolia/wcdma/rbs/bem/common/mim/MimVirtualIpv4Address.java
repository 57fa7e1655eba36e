/*
 * Describes the VirtualIpv4Address managed object type as constants: attribute names, userLabel
 * and ipAddress length bounds, a userLabel default, and which attributes are mandatory, which
 * isMandatory checks by name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimVirtualIpv4Address {

    public static final String MOTYPENAME = new String("VirtualIpv4Address");

    // -------------- VirtualIpv4AddressId ------------------
    public static final String ATTRNAME_VIRTUALIPV4ADDRESSID = "VirtualIpv4AddressId";

    public static String TYPE_VIRTUALIPV4ADDRESSID;

    // -------------- distributionType ------------------
    public static final String ATTRNAME_DISTRIBUTIONTYPE = "distributionType";

    public static Integer TYPE_DISTRIBUTIONTYPE;

    // -------------- reservedBy ------------------
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    // -------------- userLabel ------------------
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    // -------------- ipAddress ------------------
    public static final String ATTRNAME_IPADDRESS = "ipAddress";

    public static final Integer MINLEN_IPADDRESS = new Integer(0);

    /**
     * ipAddress text may be 0 to 47 characters long.
     */
    public static final Integer MAXLEN_IPADDRESS = new Integer(47);

    public static String TYPE_IPADDRESS;

    /**
     * Case-sensitive linear scan; for example "ipAddress" gives true and "userLabel" false, and a
     * null name gives false because equals(null) is false.
     */
    public static boolean isMandatory(String attributeName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }

    /**
     * Entries equal ATTRNAME_DISTRIBUTIONTYPE and ATTRNAME_IPADDRESS, so callers passing those
     * constants match.
     */
    public static final String[] ATTRLIST_MANDATORY = { "distributionType", "ipAddress" };

}
