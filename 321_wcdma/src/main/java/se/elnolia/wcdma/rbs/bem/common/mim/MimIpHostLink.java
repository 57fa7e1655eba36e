package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Attribute names, bounds, defaults and action parameters for the IpHostLink managed object type,
 * laid out as in MimIpAtmLink.
 */
public class MimIpHostLink {

    /**
     * new String yields a distinct object, so compare with equals, never ==.
     */
    public static final String MOTYPENAME = new String("IpHostLink");

    ///////////////////////////////////////////////////////////
    // IpAddress
    // The Ip address for the interface.
    // A valid address should only contain numbers 0-9 and "." but this is not enforced.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPADDRESS = "ipAddress";
    public static final String DEFAULT_IPADDRESS = new String("");
    /**
     * Starts as null. The declared type is what ties the attribute to a Java type, as for every
     * TYPE_ field.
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
    // PmNoOfIfInNUcastPkts
    // The number of non-unicast packets delivered to a higher-layer protocol.
    // This counter is reset upon restart.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_PMNOOFIFINNUCASTPKTS = "pmNoOfIfInNUcastPkts";
    public static final Integer MIN_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFIFINNUCASTPKTS = null;

    ///////////////////////////////////////////////////////////
    // ipv6Addresses
    // The IPv6 addresses of the interface.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPV6ADDRESSES = "ipv6Addresses";
    /**
     * Each IPv6 address is held as a NalStruct element, while ipv4Addresses below holds plain
     * strings.
     */
    public static NalStruct[] TYPE_IPV6ADDRESSES = null;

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
    // ipv4Addresses
    // The IPv4 addresses of the interface.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPV4ADDRESSES = "ipv4Addresses";
    /**
     * An array of address strings, kept separate from the single ipAddress attribute above.
     */
    public static String[] TYPE_IPV4ADDRESSES = null;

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
    // IpHostLinkId
    // This is a naming attribute that will make it possible to distinguish different instances of ipHostLink objects.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPHOSTLINKID = "IpHostLinkId";
    public static String TYPE_IPHOSTLINKID = null;

    ///////////////////////////////////////////////////////////
    // currentPmRegister
    // Holds the current values of the PM registers ordered in a one-dimensional string indexed list starting with 0.
    // The first value is the OIDs, separated by colon, on which the SNMP OID Statistics is based.
    // Next comes the value of the PM register of each OID respectively.
    // This means that for element 0 in the list you can find the OID structure while element 1-n will contain the values of Pm register 1-n.
    // The number of elements in the list corresponds to the number of supported OIDsof the OID Statistics plus one.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    /**
     * Element 0 holds the colon-separated OIDs, and element k holds the register value for the
     * k-th OID. For example, three supported OIDs give an array of four elements, with values at
     * indices 1 to 3.
     */
    public static String[] TYPE_CURRENTPMREGISTER = null;

    ///////////////////////////////////////////////////////////
    // operationalState
    // If enabled, the resource is available for use.
    // If disabled, the resource is not available for use.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE = null;

    ///////////////////////////////////////////////////////////
    // ipInterfaceMoRef
    // Reference to the IP or UdpResponder object to which the IpHostLink is attached.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_IPINTERFACEMOREF = "ipInterfaceMoRef";
    public static NalMo TYPE_IPINTERFACEMOREF = null;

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
    // availabilityStatus
    // It is used to indicate the availability status of the managed object. Parameter 'availabilityStatus' is a bit mapped parameter and can contain several states at the same time, such as Offlineand Dependency.
    ///////////////////////////////////////////////////////////

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /**
     * Being bit mapped, the value can have several states set at once. Test individual bits rather
     * than comparing the whole value.
     */
    public static Integer TYPE_AVAILABILITYSTATUS = null;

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
    // ACTION assignIpAddress
    ///////////////////////////////////////////////////////////

    public static final String ACTIONNAME_ASSIGNIPADDRESS = "assignIpAddress";
    /**
     * The first action takes six parameters, including three default routers numbered from 0.
     * assignIpAddress2 takes only the address and the prefix length.
     */
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_IPADDRESS = "ipAddress";
    /**
     * A prefix length takes the place of the subnet mask that IpAtmLink's action uses.
     */
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_NETWORKPREFIXLENGTH = "networkPrefixLength";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_DEFAULTROUTER0 = "defaultRouter0";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_DEFAULTROUTER1 = "defaultRouter1";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_DEFAULTROUTER2 = "defaultRouter2";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS_OWNIPADDRESSACTIVE = "ownIpAddressActive";

    ///////////////////////////////////////////////////////////
    // ACTION assignIpAddress2
    ///////////////////////////////////////////////////////////

    public static final String ACTIONNAME_ASSIGNIPADDRESS2 = "assignIpAddress2";
    /**
     * These are the same parameter strings as in assignIpAddress, so both actions share these two
     * keys.
     */
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS2_IPADDRESS = "ipAddress";
    public static final String ACTIONPARAMNAME_ASSIGNIPADDRESS2_NETWORKPREFIXLENGTH = "networkPrefixLength";

    /**
     * Matches attributeName exactly, letter case included, against ATTRLIST_MANDATORY. A null or
     * unknown name returns false, since equals is called on the list entries.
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
     * Only ipInterfaceMoRef is mandatory here; unlike in IpAtmLink, ipAddress is not. The entry
     * repeats the ATTRNAME_ literal, so rename both together.
     */
    public static final String[] ATTRLIST_MANDATORY = { "ipInterfaceMoRef" };

}
