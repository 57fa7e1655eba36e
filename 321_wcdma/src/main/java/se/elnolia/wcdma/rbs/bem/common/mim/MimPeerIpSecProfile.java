/*
 * Holds constants that describe the PeerIpSecProfile managed-object type. For each attribute it
 * gives the name string and, where one exists, a numeric range, a length range and a default. It
 * also declares one static field per attribute, whose declared type gives the attribute's value
 * type. Callers look attributes up by these names, can check a value against its MIN/MAX pair and
 * can fall back to the DEFAULT. The mandatory list is empty, so isMandatory returns false for
 * every name, null included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimPeerIpSecProfile {
    /**
     * Built with new String, so it is a separate object from the literal "PeerIpSecProfile";
     * compare it with equals, not ==.
     */
    public static final String MOTYPENAME = new String("PeerIpSecProfile");

    //
    // Attribute: childSaLifeTime
    //
    public static final String ATTRNAME_CHILDSALIFETIME = "childSaLifeTime";

    /**
     * The default of 1440 lies inside the 60 to 5000 range, so the default itself satisfies MIN <=
     * value <= MAX.
     */
    public static final Integer MIN_CHILDSALIFETIME = new Integer(60);

    public static final Integer MAX_CHILDSALIFETIME = new Integer(5000);

    public static final Integer DEFAULT_CHILDSALIFETIME = new Integer(1440);

    /**
     * Never assigned in this class, so it stays null unless other code sets it; its declared
     * Integer type gives the attribute's value type, as with the other TYPE_ fields.
     */
    public static Integer TYPE_CHILDSALIFETIME;

    //
    // Attribute: allowedIkeSaTransform
    //
    public static final String ATTRNAME_ALLOWEDIKESATRANSFORM = "allowedIkeSaTransform";

    /**
     * An array of NalStruct, so this attribute holds a list of structured entries rather than a
     * scalar; no bounds or default are defined for it.
     */
    public static NalStruct[] TYPE_ALLOWEDIKESATRANSFORM;

    //
    // Attribute: antiReplayProtection
    //
    public static final String ATTRNAME_ANTIREPLAYPROTECTION = "antiReplayProtection";

    /**
     * Boolean's string constructor ignores case, so "true" gives a Boolean holding true.
     */
    public static final Boolean DEFAULT_ANTIREPLAYPROTECTION = new Boolean("true");

    public static Boolean TYPE_ANTIREPLAYPROTECTION;

    //
    // Attribute: useInstalledTrustedCertificate
    //
    public static final String ATTRNAME_USEINSTALLEDTRUSTEDCERTIFICATE = "useInstalledTrustedCertificate";

    /**
     * Holds false, because the string constructor yields false for any string other than "true",
     * ignoring case.
     */
    public static final Boolean DEFAULT_USEINSTALLEDTRUSTEDCERTIFICATE = new Boolean("false");

    public static Boolean TYPE_USEINSTALLEDTRUSTEDCERTIFICATE;

    //
    // Attribute: dscp
    //
    public static final String ATTRNAME_DSCP = "dscp";

    /**
     * The default of 48 lies inside the 0 to 63 range.
     */
    public static final Integer MIN_DSCP = new Integer(0);

    public static final Integer MAX_DSCP = new Integer(63);

    public static final Integer DEFAULT_DSCP = new Integer(48);

    public static Integer TYPE_DSCP;

    //
    // Attribute: allowedChildSaTransform
    //
    public static final String ATTRNAME_ALLOWEDCHILDSATRANSFORM = "allowedChildSaTransform";

    public static NalStruct[] TYPE_ALLOWEDCHILDSATRANSFORM;

    //
    // Attribute: logging
    //
    public static final String ATTRNAME_LOGGING = "logging";

    /**
     * Has a default of 0 but no MIN or MAX, unlike the other Integer attributes here, so no range
     * is defined for logging.
     */
    public static final Integer DEFAULT_LOGGING = new Integer(0);

    public static Integer TYPE_LOGGING;

    //
    // Attribute: PeerIpSecProfileId
    //
    public static final String ATTRNAME_PEERIPSECPROFILEID = "PeerIpSecProfileId";

    public static String TYPE_PEERIPSECPROFILEID;

    //
    // Attribute: userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * MINLEN and MAXLEN bound the string length, not a number; the empty default has length 0,
     * which equals MINLEN and so is in range.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // Attribute: deadPeerDetectionInterval
    //
    public static final String ATTRNAME_DEADPEERDETECTIONINTERVAL = "deadPeerDetectionInterval";

    /**
     * The default of 60 lies inside the 30 to 1800 range.
     */
    public static final Integer MIN_DEADPEERDETECTIONINTERVAL = new Integer(30);

    public static final Integer MAX_DEADPEERDETECTIONINTERVAL = new Integer(1800);

    public static final Integer DEFAULT_DEADPEERDETECTIONINTERVAL = new Integer(60);

    public static Integer TYPE_DEADPEERDETECTIONINTERVAL;

    //
    // Attribute: ikeSaLifeTime
    //
    public static final String ATTRNAME_IKESALIFETIME = "ikeSaLifeTime";

    /**
     * Same bounds and default as childSaLifeTime: 60 to 5000, with a default of 1440.
     */
    public static final Integer MIN_IKESALIFETIME = new Integer(60);

    public static final Integer MAX_IKESALIFETIME = new Integer(5000);

    public static final Integer DEFAULT_IKESALIFETIME = new Integer(1440);

    public static Integer TYPE_IKESALIFETIME;

    // ----------------------------------------------------------------------
    // ACTION
    // ----------------------------------------------------------------------
    // NONE

    // ======================================================================
    // Attribute lists
    // ======================================================================
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Check if a given attribute is mandatory.
     * 
     * @param pName
     *            The attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String pName) {
        // Starts false, so an empty list or a name with no match returns false.
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calls equals on the list entry, not on pName, so a null pName returns false instead
            // of throwing; the match is case-sensitive.
            if (ATTRLIST_MANDATORY[i].equals(pName)) {
                found = true;
                break;
            }
        }

        return found;
    }

}
