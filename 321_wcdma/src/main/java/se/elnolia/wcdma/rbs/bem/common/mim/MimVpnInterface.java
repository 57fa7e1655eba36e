package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Mim information class
 */
public class MimVpnInterface {

    /**
     * Managed object class type name
     */
    public static final String MOTYPENAME = new String("VpnInterface");

    /**
     * Availability status attribute
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * availabilityStatus attribute type
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * The subnet of the VPN interface
     */
    public static final String ATTRNAME_SUBNET = "subnet";

    /**
     * The default value of the subnet attribute
     */
    public static final String DEFAULT_SUBNET = new String("");

    /**
     * subnet attribute type
     */
    public static String TYPE_SUBNET;

    /**
     * Reference to the IpAccessHostEt associated with the VPN interface.
     */
    public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";

    /**
     * ipAccessHostEtRef attribute type
     */
    public static NalMo TYPE_IPACCESSHOSTETREF;

    /**
     * IP version attribute
     */
    public static final String ATTRNAME_IPVERSION = "ipVersion";

    /**
     * The default value of the ipVersion attribute
     */
    public static final Integer DEFAULT_IPVERSION = new Integer(0);

    /**
     * ipVersion attribute type
     */
    public static Integer TYPE_IPVERSION;

    /**
     * operational status attribute
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * operationalState attribute type
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Identity of the VpnInterface
     */
    public static final String ATTRNAME_VPNINTERFACEID = "VpnInterfaceId";

    /**
     * VpnInterfaceId attribute type
     */
    public static String TYPE_VPNINTERFACEID;

    /**
     * Specifies the number of bits in the IP address used for the network prefix
     */
    public static final String ATTRNAME_NETWORKPREFIXLENGTH = "networkPrefixLength";

    /**
     * The minumum allowed value for the networkPrefixLength attribute
     */
    public static final Integer MIN_NETWORKPREFIXLENGTH = new Integer(1);

    /**
     * The maxumum allowed value for the networkPrefixLength attribute
     */
    public static final Integer MAX_NETWORKPREFIXLENGTH = new Integer(32);

    /**
     * The default value of the networkPrefixLength attribute
     */
    public static final Integer DEFAULT_NETWORKPREFIXLENGTH = new Integer(32);

    /**
     * networkPrefixLength attribute type
     */
    public static Integer TYPE_NETWORKPREFIXLENGTH;

    /**
     * PM counter for outgoing packets dropped by policy control
     */
    public static final String ATTRNAME_PMOUTDROPPEDPACKETSPOLICYCONTROL = "pmOutDroppedPacketsPolicyControl";

    /**
     * The minumum allowed value for the pmOutDroppedPacketsPolicyControl attribute
     */
    public static final Integer MIN_PMOUTDROPPEDPACKETSPOLICYCONTROL = new Integer(Integer.MIN_VALUE);

    /**
     * The maxumum allowed value for the pmOutDroppedPacketsPolicyControl attribute
     */
    public static final Integer MAX_PMOUTDROPPEDPACKETSPOLICYCONTROL = new Integer(Integer.MAX_VALUE);

    /**
     * pmOutDroppedPacketsPolicyControl attribute type
     */
    public static Integer TYPE_PMOUTDROPPEDPACKETSPOLICYCONTROL;

    /**
     * List of managed objects that this VPN interface is reserved by.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy attribute type
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * A set of informal characters which can be assigned to a managed object.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The minumum length of the userLabel attribute
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * The maxumum length of the userLabel attribute
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * The default value of the userLabel attribute
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * userLabel attribute type
     */
    public static String TYPE_USERLABEL;

    /**
     * Configuration mode for the VPN interface.
     */
    public static final String ATTRNAME_CONFIGURATIONMODE = "configurationMode";

    /**
     * The default value of the configurationMode attribute
     */
    public static final Integer DEFAULT_CONFIGURATIONMODE = new Integer(0);

    /**
     * configurationMode attribute type
     */
    public static Integer TYPE_CONFIGURATIONMODE;

    /**
     * The Attributes that are mandatory
     */
    public static final String[] ATTRLIST_MANDATORY = { "ipAccessHostEtRef" };

    /**
     * Returns true if the attribute ind is mandatory
     * 
     * @param ind
     *            The attribute name
     * @return Returns true if ind is mandatory
     */
    public static boolean isMandatory(String ind) {
        // Starts false; only "ipAccessHostEtRef" can turn it true.
        boolean returnValue = false;
        // The single-entry list means one comparison per call.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null ind returns false instead of throwing.
            // The match is exact and case-sensitive. The literal must stay identical to
            // ATTRNAME_IPACCESSHOSTETREF, or a lookup through that constant will return false.
            if (ATTRLIST_MANDATORY[i].equals(ind)) {
                returnValue = true;
                // Returning on the first match means a duplicate entry would not change the
                // result.
                break;
            }
        }
        // Attributes with defaults return false here. Examples are subnet with "", ipVersion with
        // 0, configurationMode with 0, and networkPrefixLength with 32 in the range 1 to 32.
        // "VpnInterfaceId" and "reservedBy" also return false.
        return returnValue;
    }
}
