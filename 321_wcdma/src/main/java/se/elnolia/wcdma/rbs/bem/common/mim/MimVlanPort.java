package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Mim information class
 */
public class MimVlanPort {

    /**
     * Managed object class type name
     */
    public static final String MOTYPENAME = new String("VlanPort");

    /**
     * Reference to the port
     */
    public static final String ATTRNAME_PORTREF = "portRef";

    /**
     * portRef attribute type
     */
    public static NalMo TYPE_PORTREF;

    /**
     * List of managed objects that this vlan port is reserved by.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy attribute type
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * VID for the vlan port
     */
    public static final String ATTRNAME_VID = "vid";

    /**
     * The minumum allowed value for the vid attribute
     */
    public static final Integer MIN_VID = new Integer(1);

    /**
     * The maxumum allowed value for the vid attribute
     */
    public static final Integer MAX_VID = new Integer(4094);

    /**
     * vid attribute type
     */
    public static Integer TYPE_VID;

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
     * Identity of the VlanPort
     */
    public static final String ATTRNAME_VLANPORTID = "VlanPortId";

    /**
     * VlanPortId attribute type
     */
    public static String TYPE_VLANPORTID;

    /**
     * The Attributes that are mandatory
     */
    public static final String[] ATTRLIST_MANDATORY = { "portRef", "vid" };

    /**
     * Returns true if the attribute ind is mandatory
     * 
     * @param ind
     *            The attribute name
     * @return Returns true if ind is mandatory
     */
    public static boolean isMandatory(String ind) {
        // Starts false, so any name that is not in the list yields false. This includes null.
        boolean returnValue = false;
        // Linear scan over a two-entry list, so a call makes at most two comparisons.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, not on ind, so a null ind returns false instead
            // of throwing. The match is exact and case-sensitive: "PortRef" is not mandatory.
            if (ATTRLIST_MANDATORY[i].equals(ind)) {
                returnValue = true;
                // Stops at the first hit; the answer would be the same if a name were listed
                // twice.
                break;
            }
        }
        // "VlanPortId", "reservedBy" and "userLabel" all return false here.
        return returnValue;
    }
}
