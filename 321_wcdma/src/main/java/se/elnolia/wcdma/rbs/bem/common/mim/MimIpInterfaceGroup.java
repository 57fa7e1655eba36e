package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The MO represents a group of IP interfaces.
 */
public class MimIpInterfaceGroup {
    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("IpInterfaceGroup");

    /**
     * <p>
     * Short textual description of the Ip interface group.
     * </p>
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Attribute type min_inclusive.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Attribute type max_inclusive.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Attribute type.
     */
    public static String TYPE_USERLABEL;

    /**
     * <p>
     * Reference to the primary IpInterface.
     * </p>
     */
    public static final String ATTRNAME_PRIMARYIPINTERFACEREF = "primaryIpInterfaceRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_PRIMARYIPINTERFACEREF;

    /**
     * <p>
     * It contains reference to MO instance which requires this NE Resource.
     * </p>
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Attribute type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * <p>
     * An arbitrary name given to the ip interface group.
     * </p>
     */
    public static final String ATTRNAME_IPINTERFACEGROUPID = "IpInterfaceGroupId";

    /**
     * Attribute type.
     */
    public static String TYPE_IPINTERFACEGROUPID;

    /**
     * <p>
     * Reference to the currently active IpInterface.
     * </p>
     */
    public static final String ATTRNAME_ACTIVEIPINTERFACEREF = "activeIpInterfaceRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_ACTIVEIPINTERFACEREF;

    /**
     * <p>
     * Reference to the secondary IpInterface.
     * </p>
     */
    public static final String ATTRNAME_SECONDARYIPINTERFACEREF = "secondaryIpInterfaceRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_SECONDARYIPINTERFACEREF;

    /**
     * <p>
     * String array containing attribute names for all mandatory attributes.
     * </p>
     */
    public static final String[] ATTRLIST_MANDATORY = {"primaryIpInterfaceRef", "secondaryIpInterfaceRef"};

    /**
     * <p>
     * Method for checking if a certain attribute is mandatory.
     * </p>
     * 
     * @param attrName
     *            attribute name to check, if mandatory.
     * @return true, if the specified attribute is found in attribute list for mandatory attributes.
     */
    public static boolean isMandatory(final String attrName) {
        // Both interface references must be given for a group, so
        // isMandatory("primaryIpInterfaceRef") and isMandatory("secondaryIpInterfaceRef") return
        // true. The activeIpInterfaceRef, reservedBy, userLabel and IpInterfaceGroupId names are
        // not listed and return false, as do null and any unknown name.
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The comparison is exact and case-sensitive, and it uses list literals rather than
            // the ATTRNAME_ constants. A renamed constant therefore has to be matched by editing
            // ATTRLIST_MANDATORY as well. Because the literal is the receiver of equals, a null
            // argument returns false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        // A false result does not mean the name is a valid attribute of IpInterfaceGroup; it only
        // means the name is not in the mandatory list.
        return found;
    }
}
