package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Attribute names, bounds and defaults for the IpAtmLink managed object type. Each attribute's
 * constants end in its upper-case name. The ATTRNAME_ values are the exact, case-sensitive
 * attribute names.
 */
public class MimIpAtmLink {

    /**
     * new String makes a distinct object, so compare type names with equals. Using == against the
     * literal "IpAtmLink" gives false.
     */
    public static final String MOTYPENAME = new String("IpAtmLink");

    ///////////////////////////////////////////////////////////
    // IpAddress
    // The IP address of the link.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPADDRESS = "ipAddress";
    /**
     * Starts as null. The declared type, String, is what ties this attribute to a Java type, as
     * for every TYPE_ field.
     */
    public static String TYPE_IPADDRESS = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfOutDiscards
    // The number of outbound packets which were choosen to be discarded even though no errors had been detected to prevent their being transmitted.
    // One possible reason for discarding such a packet is to free up buffer space.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFOUTDISCARDS = "pmNoOfIfOutDiscards";
    /**
     * These bounds span the whole int range, so every int, negative values included, lies within
     * them. The same holds for each counter bound below.
     */
    public static final Integer MIN_PMNOOFIFOUTDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFOUTDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFOUTDISCARDS = null;

    ///////////////////////////////////////////////////////////
    // monitorRetries
    // The number of retries before non-responding IP interface is set to the FAULT state.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_MONITORRETRIES = "monitorRetries";
    /**
     * With both defaults, ten retries ten seconds apart cover about 100 seconds before the FAULT
     * state. At both maxima the span is 255 × 60 = 15300 seconds.
     */
    public static final Integer MIN_MONITORRETRIES = new Integer(1);
    public static final Integer MAX_MONITORRETRIES = new Integer(255);
    public static final Integer DEFAULT_MONITORRETRIES = new Integer(10);
    public static Integer TYPE_MONITORRETRIES = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfInNUcastPkts
    // The number of non-unicast packets delivered to a higher-layer protocol.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFINNUCASTPKTS = "pmNoOfIfInNUcastPkts";
    public static final Integer MIN_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFINNUCASTPKTS = null;

    ///////////////////////////////////////////////////////////
    // IpAtmLinkId
    // The naming attribute of the IP ATM Link.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPATMLINKID = "IpAtmLinkId";
    public static String TYPE_IPATMLINKID = null;

    ///////////////////////////////////////////////////////////
    // monitorInterval
    // The interval in seconds between checks of the interface.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_MONITORINTERVAL = "monitorInterval";
    public static final Integer MIN_MONITORINTERVAL = new Integer(1);
    public static final Integer MAX_MONITORINTERVAL = new Integer(60);
    public static final Integer DEFAULT_MONITORINTERVAL = new Integer(10);
    public static Integer TYPE_MONITORINTERVAL = null;

    ///////////////////////////////////////////////////////////
    // metric
    // A relative metric to be assigned to the route associated with this interface.
    // This value indicates the cost of using this link.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_METRIC = "metric";
    public static final Integer MIN_METRIC = new Integer(1);
    /**
     * 32767 is the largest signed 16-bit value, so any allowed metric fits in a short.
     */
    public static final Integer MAX_METRIC = new Integer(32767);
    public static final Integer DEFAULT_METRIC = new Integer(1);
    public static Integer TYPE_METRIC = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfOutUcastPkts
    // The total number of packets that higher-level protocols requested be transmitted to a subnetwork-unicast address, including those that were discarded or not sent.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFOUTUCASTPKTS = "pmNoOfIfOutUcastPkts";
    public static final Integer MIN_PMNOOFIFOUTUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFOUTUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFOUTUCASTPKTS = null;

    ///////////////////////////////////////////////////////////
    // interfaceName
    // The name of the platform specific network interface.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_INTERFACENAME = "interfaceName";
    public static final String DEFAULT_INTERFACENAME = new String("");
    public static String TYPE_INTERFACENAME = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfOutNUcastPkts
    // The total number of packets that higher-level protocols requested be transmitted to a non-unicast (i.e., a subnetwork-broadcast or subnetwork-multicast) address, includingthose that were discarded or not sent.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFOUTNUCASTPKTS = "pmNoOfIfOutNUcastPkts";
    public static final Integer MIN_PMNOOFIFOUTNUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFOUTNUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFOUTNUCASTPKTS = null;

    ///////////////////////////////////////////////////////////
    // mtuSize
    // The size in bytes of the largest IP packet which can be transmitted.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_MTUSIZE = "mtuSize";
    /**
     * The default 1500 lies inside the allowed range of 576 to 2040.
     */
    public static final Integer MIN_MTUSIZE = new Integer(576);
    public static final Integer MAX_MTUSIZE = new Integer(2040);
    public static final Integer DEFAULT_MTUSIZE = new Integer(1500);
    public static Integer TYPE_MTUSIZE = null;

    ///////////////////////////////////////////////////////////
    // userLabel
    // Support for free text information, which the users might use e.g. for naming the interfaces based on their own reference letters.
    // Possible changes can be forwarded to systems where it may be used, e.g. for inventory purposes.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * A minimum length of 0 admits the empty label, which is also the default.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfInDiscards
    // The number of inbound packets which were chosen to be discarded even though no errors had been detected to prevent their being deliveredto a higher-layer protocol.
    // One possible reason for discarding such a packet is to free up bufferspace.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFINDISCARDS = "pmNoOfIfInDiscards";
    public static final Integer MIN_PMNOOFIFINDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFINDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFINDISCARDS = null;

    ///////////////////////////////////////////////////////////
    // reservedBy
    // Reference to the managed object which has reserved the object.
    // If there is no value in this attribute, the object is not reserved.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo TYPE_RESERVEDBY = null;

    ///////////////////////////////////////////////////////////
    // subnetMask
    // The subnet mask of the IP address.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_SUBNETMASK = "subnetMask";
    public static String TYPE_SUBNETMASK = null;

    ///////////////////////////////////////////////////////////
    // operationalState
    // If enabled, the resource is available for use.
    // If disabled, the resource is not available for use.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfInUcastPkts
    // The number of subnetwork-unicast packets delivered to a higher-layer protocol.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFINUCASTPKTS = "pmNoOfIfInUcastPkts";
    public static final Integer MIN_PMNOOFIFINUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFINUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFINUCASTPKTS = null;

    ///////////////////////////////////////////////////////////
    // aal5TpVccTpId
    // Reference to the AAL5 Virtual Channel connection termination point
    //   VCC
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_AAL5TPVCCTPID = "aal5TpVccTpId";
    public static NalMo TYPE_AAL5TPVCCTPID = null;

    ///////////////////////////////////////////////////////////
    // monitor
    // If set, continuous monitoring of the availability status of the IP interface is performed periodically.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_MONITOR = "monitor";
    /**
     * Boolean("false") parses its string, and only "true" in any letter case yields true.
     * Monitoring is therefore off unless set.
     */
    public static final Boolean DEFAULT_MONITOR = new Boolean("false");
    public static Boolean TYPE_MONITOR = null;

    ///////////////////////////////////////////////////////////
    // PmNoOfIfInErrors
    // For packet-oriented interfaces, the number of inbound packets that contained errors preventing them from being delivered to a higher-layer protocol.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFINERRORS = "pmNoOfIfInErrors";
    public static final Integer MIN_PMNOOFIFINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFINERRORS = null;

    ///////////////////////////////////////////////////////////
    // availabilityStatus
    // It is used to indicate the availability status of the managed object. Parameter 'availabilityStatus' is a bit mapped parameter and can contain several states at the same time, such as Offlineand Dependency.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /**
     * Being bit mapped, the value can have several states set at once. Test individual bits rather
     * than comparing the whole value for equality.
     */
    public static Integer TYPE_AVAILABILITYSTATUS = null;

    ///////////////////////////////////////////////////////////
    // ACTION assignIpAddress
    ///////////////////////////////////////////////////////////

    public static final String ACTIONNAME_ASSIGNIPADDRESS = "assignIpAddress";
    /**
     * These parameter names are the same strings as the ipAddress and subnetMask attribute names.
     * Both of those attributes are also mandatory.
     */
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_IPADDRESS = "ipAddress";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_SUBNETMASK = "subnetMask";

    /**
     * Returns true only when attributeName matches an entry of ATTRLIST_MANDATORY exactly, letter
     * case included. A null or unknown name returns false, because equals is called on the list
     * entries and never on the argument.
     */
    public static boolean isMandatory(String attributeName) {
        boolean found = false;
        int i = 0;
        while (i < ATTRLIST_MANDATORY.length) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }

    /**
     * These entries repeat the ATTRNAME_ literals. Renaming an attribute means changing its entry
     * here too, or isMandatory stops finding it. The naming attribute IpAtmLinkId is not in the
     * list.
     */
    public static final String[] ATTRLIST_MANDATORY = { "ipAddress", "subnetMask", "aal5TpVccTpId" };

}
