/*
 * Names the eleven members of the AclEntry struct and gives default values for its two
 * port-filtering flags. Address members are typed as String, while the masks, ports, protocol,
 * ICMP type and action are Integer. No member is mandatory, so isMandatory returns false for every
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * mim Constants for struct AclEntry
 */
public class MimAclEntry {

    //
    // STRUCT AclEntry
    //

    public static final String STRUCTNAME = new String("AclEntry");

    //
    // MEMBER localIpAddressMask
    //

    public static final String MEMBERNAME_LOCALIPADDRESSMASK = "localIpAddressMask";

    /**
     * Masks are typed as Integer, apart from the String addresses, so an address and its mask are
     * kept in two separate members, local and remote alike.
     */
    public static Integer TYPE_LOCALIPADDRESSMASK;

    //
    // MEMBER aclAction
    //

    public static final String MEMBERNAME_ACLACTION = "aclAction";

    public static Integer TYPE_ACLACTION;

    //
    // MEMBER remotePort
    //

    public static final String MEMBERNAME_REMOTEPORT = "remotePort";

    public static Integer TYPE_REMOTEPORT;

    //
    // MEMBER localPort
    //

    public static final String MEMBERNAME_LOCALPORT = "localPort";

    public static Integer TYPE_LOCALPORT;

    //
    // MEMBER icmpType
    //

    public static final String MEMBERNAME_ICMPTYPE = "icmpType";

    public static Integer TYPE_ICMPTYPE;

    //
    // MEMBER localIpAddress
    //

    public static final String MEMBERNAME_LOCALIPADDRESS = "localIpAddress";

    public static String TYPE_LOCALIPADDRESS;

    //
    // MEMBER localPortFiltering
    //

    public static final String MEMBERNAME_LOCALPORTFILTERING = "localPortFiltering";

    /**
     * Both filtering flags default to false through new Boolean("false"); each constant is a new
     * instance, so test them with equals or booleanValue() rather than ==.
     */
    public static final Boolean DEFAULT_LOCALPORTFILTERING = new Boolean("false");

    public static Boolean TYPE_LOCALPORTFILTERING;

    //
    // MEMBER remoteIpAddress
    //

    public static final String MEMBERNAME_REMOTEIPADDRESS = "remoteIpAddress";

    public static String TYPE_REMOTEIPADDRESS;

    //
    // MEMBER protocol
    //

    public static final String MEMBERNAME_PROTOCOL = "protocol";

    /**
     * protocol, the two ports and icmpType have no range or default declared here.
     */
    public static Integer TYPE_PROTOCOL;

    //
    // MEMBER remoteIpAddressMask
    //

    public static final String MEMBERNAME_REMOTEIPADDRESSMASK = "remoteIpAddressMask";

    public static Integer TYPE_REMOTEIPADDRESSMASK;

    //
    // MEMBER remotePortFiltering
    //

    public static final String MEMBERNAME_REMOTEPORTFILTERING = "remotePortFiltering";

    public static final Boolean DEFAULT_REMOTEPORTFILTERING = new Boolean("false");

    public static Boolean TYPE_REMOTEPORTFILTERING;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Returned unchanged, since the empty list leaves the loop nothing to compare.
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }

}
