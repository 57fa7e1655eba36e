package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This structure contains Port Administrative speed, autoNegotiation and duplex information for MO
 * managing physical ports on Card.
 */
public class MimEthModOperatingMode2 {
    /**
     * ST type name.
     */
    public static final String STRUCTNAME = new String("EthModOperatingMode2");

    /**
     * Configured speed and duplex mode of the Ehernet physical port
     * 
     * @enumeration 0=unknown, 1=10MbpsFullDuplex, 2=10MbpsHalfDuplex, 3=100MbpsFullDuplex,
     *              4=100MbpsHalfDuplex, 5=1000MbpsFullDuplex, 6=1000MbpsHalfDuplex,
     *              7=10000MbpsFullDuplex, 8=10000MbpsHalfDuplex
     */
    public static final String MEMBERNAME_CONFIGUREDSPEEDDUPLEX = "configuredSpeedDuplex";
    /**
     * Default value of {@see #MEMBERNAME_CONFIGUREDSPEEDDUPLEX}.
     */
    public static final Integer DEFAULT_CONFIGUREDSPEEDDUPLEX = new Integer(7);
    /**
     * Attribute type of {@see #MEMBERNAME_CONFIGUREDSPEEDDUPLEX}
     */
    public static Integer TYPE_CONFIGUREDSPEEDDUPLEX = null;

    /**
     * Indicate whether auto negotiation is on or off (true: on, false: off).
     */
    public static final String MEMBERNAME_AUTONEGOTIATION = "autoNegotiation";
    /**
     * Default value of {@see #MEMBERNAME_AUTONEGOTIATION}.
     */
    public static final Boolean DEFAULT_AUTONEGOTIATION = new Boolean("false");
    /**
     * Attribute type of {@see #MEMBERNAME_AUTONEGOTIATION}
     */
    public static Boolean TYPE_AUTONEGOTIATION = null;

    /**
     * Mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = 
        {};

    /**
     * returns true if the given parameter is part of the m attribute list.
     */
    public static boolean isMandatory(String attrName) {
        // The member names are the same as in EthModOperatingMode, but here configuredSpeedDuplex
        // defaults to 7 and is enumerated 0..8. The empty list still makes this return false for
        // every name.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // A null attrName returns false because equals is called on the list entry. Matching
            // is exact and case-sensitive.
            if ((ATTRLIST_MANDATORY[i]).equals(attrName)) {
                res = true;
                break;
            }
        }
        // Presence only: a configuredSpeedDuplex outside 0..8, such as 9, is not detected by this
        // method.
        return res;
    }
}
