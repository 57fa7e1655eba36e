package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The MO represents the IP MUX that is configured.
 */
public class MimIpMux {
    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("IpMux");

    /**
     * <p>
     * The number of "not applied Mux" events.
     * </p>
     */
    public static final String ATTRNAME_PMIPMUXNOTAPPLIED = "pmIpMuxNotApplied";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIPMUXNOTAPPLIED = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIPMUXNOTAPPLIED = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIPMUXNOTAPPLIED;

    /**
     * <p>
     * Short textual description of the Ip MUX.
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
     * The maximum MUX packet size.
     * </p>
     */
    public static final String ATTRNAME_MAXMUXPACKETSIZE = "maxMuxPacketSize";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_MAXMUXPACKETSIZE = new Integer(576);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_MAXMUXPACKETSIZE = new Integer(1500);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_MAXMUXPACKETSIZE = new Integer(1500);

    /**
     * Attribute type.
     */
    public static Integer TYPE_MAXMUXPACKETSIZE;

    /**
     * <p>
     * Reference to the IpAccessHostEt MO.
     * </p>
     */
    public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_IPACCESSHOSTETREF;

    /**
     * <p>
     * The PM registers on which statistics are currently configured.
     * </p>
     */
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    /**
     * Attribute type.
     */
    public static String[] TYPE_CURRENTPMREGISTER;

    /**
     * <p>
     * An arbitrary name given to the IP MUX.
     * </p>
     */
    public static final String ATTRNAME_IPMUXID = "IpMuxId";

    /**
     * Attribute type.
     */
    public static String TYPE_IPMUXID;

    /**
     * <p>
     * String array containing attribute names for all mandatory attributes.
     * </p>
     */
    public static final String[] ATTRLIST_MANDATORY = {"ipAccessHostEtRef"};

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
        // The only mandatory attribute of IpMux is the ipAccessHostEtRef reference. The
        // maxMuxPacketSize attribute has bounds of 576 to 1500 and a default of 1500, so it is not
        // required and returns false here. The same holds for userLabel, which defaults to an
        // empty string, and for the read-only counters and PM register list.
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The match is exact and case-sensitive against the literal "ipAccessHostEtRef". A
            // null argument yields false because the list entry, never null, is the receiver of
            // equals. If ATTRNAME_IPACCESSHOSTETREF is ever renamed, this literal has to change
            // with it.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        // The method does not validate that the name belongs to IpMux or that any value is within
        // its bounds. An unknown or misspelled name returns false exactly like an optional one.
        return found;
    }
}
