package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Structure for Ethernet modulation operating mode.
 */
public class MimEthModOperatingMode {
    /**
     * ST type name.
     */
    public static final String STRUCTNAME = new String("EthModOperatingMode");

    /**
     * Configured speed and duplex mode of the Ehernet physical port .
     * 
     * @enumeration 1=10MbpsFullDuplex, 2=10MbpsHalfDuplex, 3=100MbpsFullDuplex,
     *              4=100MbpsHalfDuplex
     */
    public static final String MEMBERNAME_CONFIGUREDSPEEDDUPLEX = "configuredSpeedDuplex";
    /**
     * Default value of {@see #MEMBERNAME_CONFIGUREDSPEEDDUPLEX}.
     */
    public static final Integer DEFAULT_CONFIGUREDSPEEDDUPLEX = new Integer(2);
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
        // With ATTRLIST_MANDATORY empty this always returns false, so configuredSpeedDuplex and
        // autoNegotiation are both optional here. Their defaults are 2 and false.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // A null attrName returns false because the list entry is the receiver of equals.
            // Matching is case-sensitive.
            if ((ATTRLIST_MANDATORY[i]).equals(attrName)) {
                res = true;
                break;
            }
        }
        // Presence only: a configuredSpeedDuplex outside 1..4, such as 5, is not detected by this
        // method.
        return res;
    }
}
