package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Reference object of EthernetSwitch MO belongs to. Specify the physical port object.
 */
public class MimEthernetBridgePort {
    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("EthernetBridgePort");

    /**
     * This reference identifies the egress (outbound) VLAN for an Ethernet frame that matches the
     * VlanId of the interface but the C-VID is zeroed.
     */
    public static final String ATTRNAME_EGRESSUNTAGVLANREF = "egressUntagVlanRef";
    /**
     * Attribute type of {@see #ATTRNAME_EGRESSUNTAGVLANREF}
     */
    public static NalMo[] TYPE_EGRESSUNTAGVLANREF = null;

    /**
     * Availability status of the EthernetBridgePort.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /**
     * Attribute type of {@see #ATTRNAME_AVAILABILITYSTATUS}
     */
    public static Integer TYPE_AVAILABILITYSTATUS = null;

    /**
     * A EthernetBridgePort entity is associated with a physical port.
     */
    public static final String ATTRNAME_PHYSICALPORTREF = "physicalPortRef";
    /**
     * Attribute type of {@see #ATTRNAME_PHYSICALPORTREF}
     */
    public static NalMo TYPE_PHYSICALPORTREF = null;

    /**
     * This reference identifies the VLAN to which an ingress packet is classed. When the VLAN is
     * untagged, this attribute is referenced.
     */
    public static final String ATTRNAME_UNTAGGEDINGRESSVLANREF = "untaggedIngressVlanRef";
    /**
     * Attribute type of {@see #ATTRNAME_UNTAGGEDINGRESSVLANREF}
     */
    public static NalMo TYPE_UNTAGGEDINGRESSVLANREF = null;

    /**
     * Operational state of the item.
     * 
     * @enumeration 1=Enabled, 2=Disabled
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /**
     * Attribute type of {@see #ATTRNAME_OPERATIONALSTATE}
     */
    public static Integer TYPE_OPERATIONALSTATE = null;

    /**
     * PbitQueueMap defines mapping from pBit to priority queue.This attribute is not writable.
     */
    public static final String ATTRNAME_PBITQUEUEMAP = "pbitQueueMap";
    /**
     * Attribute type of {@see #ATTRNAME_PBITQUEUEMAP}
     */
    public static NalStruct[] TYPE_PBITQUEUEMAP = null;

    /**
     * The identity of an MO instance.
     */
    public static final String ATTRNAME_ETHERNETBRIDGEPORTID = "EthernetBridgePortId";
    /**
     * Attribute type of {@see #ATTRNAME_ETHERNETBRIDGEPORTID}
     */
    public static String TYPE_ETHERNETBRIDGEPORTID = null;

    /**
     * userLabel is a user-defined attribute (e.g. name) associated to the object.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * Type minimum length of {@see #ATTRNAME_USERLABEL}.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /**
     * Type maximum length of {@see #ATTRNAME_USERLABEL}.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /**
     * Default value of {@see #ATTRNAME_USERLABEL}.
     */
    public static final String DEFAULT_USERLABEL = new String("");
    /**
     * Attribute type of {@see #ATTRNAME_USERLABEL}
     */
    public static String TYPE_USERLABEL = null;

    /**
     * Indicates whether the port is a client of another EthernetSwitch MO or not.
     */
    public static final String ATTRNAME_EXTERNALPORT = "externalPort";
    /**
     * Default value of {@see #ATTRNAME_EXTERNALPORT}.
     */
    public static final Boolean DEFAULT_EXTERNALPORT = new Boolean("false");
    /**
     * Attribute type of {@see #ATTRNAME_EXTERNALPORT}
     */
    public static Boolean TYPE_EXTERNALPORT = null;

    /**
     * References to the VLANs of this port.
     */
    public static final String ATTRNAME_VLANREF = "vlanRef";
    /**
     * Attribute type of {@see #ATTRNAME_VLANREF}
     */
    public static NalMo[] TYPE_VLANREF = null;

    /**
     * This attribute is used to specify the priority of an ingress frame if the frame is, in some
     * way, untagged. This occurs if the Vlan Id is set to zero therefore a priority cannot be
     * assoaciated with the packet.
     */
    public static final String ATTRNAME_UNTAGGEDINGRESSPRIORITY = "untaggedIngressPriority";
    /**
     * Type minimum value of {@see #ATTRNAME_UNTAGGEDINGRESSPRIORITY}.
     */
    public static final Integer MIN_UNTAGGEDINGRESSPRIORITY = new Integer(0);
    /**
     * Type maximum value of {@see #ATTRNAME_UNTAGGEDINGRESSPRIORITY}.
     */
    public static final Integer MAX_UNTAGGEDINGRESSPRIORITY = new Integer(7);
    /**
     * Default value of {@see #ATTRNAME_UNTAGGEDINGRESSPRIORITY}.
     */
    public static final Integer DEFAULT_UNTAGGEDINGRESSPRIORITY = new Integer(0);
    /**
     * Attribute type of {@see #ATTRNAME_UNTAGGEDINGRESSPRIORITY}
     */
    public static Integer TYPE_UNTAGGEDINGRESSPRIORITY = null;

    /**
     * Action name: SETALLVLANREFS.
     * 
     * Set all VLAN references at one time.
     */
    public static final String ACTIONNAME_SETALLVLANREFS = "setAllVlanRefs";
    /**
     * Parameter name for action {@see #ACTIONNAME_SETALLVLANREFS}.
     * 
     * References to the VLANs of this port.
     */
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_VLANREF = "vlanRef";
    /**
     * Parameter name for action {@see #ACTIONNAME_SETALLVLANREFS}.
     * 
     * This reference identifies the VLAN to which an ingress packet is classed. When the VLAN is
     * untagged, this attribute is referenced.
     */
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_UNTAGGEDINGRESSVLANREF = 
        "untaggedIngressVlanRef";
    /**
     * Parameter name for action {@see #ACTIONNAME_SETALLVLANREFS}.
     * 
     * This reference identifies the egress (outbound) VLAN for an Ethernet frame that matches the
     * VlanId of the interface but the C-VID is zeroed.
     */
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_EGRESSUNTAGVLANREF = 
        "egressUntagVlanRef";

    /**
     * Action name: SETPBITQUEUE.
     * 
     * Method to change pbitQueueMap item.
     */
    public static final String ACTIONNAME_SETPBITQUEUE = "setPbitQueue";
    /**
     * Parameter name for action {@see #ACTIONNAME_SETPBITQUEUE}.
     * 
     * Identifier of the Priority bits.
     */
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_PBIT = "pBit";
    /**
     * Parameter name for action {@see #ACTIONNAME_SETPBITQUEUE}.
     * 
     * This attribute defines egress queue priority for packet.
     */
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_QUEUE = "queue";

    /**
     * Mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = 
        {};

    /**
     * returns true if the given parameter is part of the m attribute list.
     */
    public static boolean isMandatory(String attrName) {
        // Starts false, and with ATTRLIST_MANDATORY empty nothing can set it. Every attribute of
        // this MO is therefore reported optional, references such as physicalPortRef and vlanRef
        // included.
        boolean res = false;
        // Only the mandatory list is scanned. The action names setAllVlanRefs and setPbitQueue and
        // their parameter names are not tracked apart from it.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The action parameter names vlanRef, untaggedIngressVlanRef and egressUntagVlanRef
            // are the same strings as the attribute names. Once such an attribute is listed,
            // passing the parameter constant returns true as well. The list entry calls equals, so
            // a null attrName gives false. Matching is case-sensitive: "PbitQueueMap" does not
            // match "pbitQueueMap".
            if ((ATTRLIST_MANDATORY[i]).equals(attrName)) {
                res = true;
                // The first match ends the search, so duplicate entries do not change the result.
                break;
            }
        }
        // Presence only. An untaggedIngressPriority outside 0..7, such as 8, or a userLabel longer
        // than 128 characters is not detected by this method.
        return res;
    }
}
