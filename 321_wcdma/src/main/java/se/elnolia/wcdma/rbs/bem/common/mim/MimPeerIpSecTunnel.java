/*
 * Holds constants that describe the PeerIpSecTunnel managed-object type: attribute names, ranges,
 * a userLabel default and the name of one action, restartIkeSa. Each attribute also has a static
 * field whose declared type gives its value type. The pm counters are bounded by the full Integer
 * range, so any int lies within their MIN/MAX pair. The mandatory list is empty, so isMandatory
 * returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimPeerIpSecTunnel {
    /**
     * A separate String object made with new String; compare it with equals.
     */
    public static final String MOTYPENAME = new String("PeerIpSecTunnel");

    //
    // Attribute: pmInErrors
    //
    public static final String ATTRNAME_PMINERRORS = "pmInErrors";

    /**
     * MIN and MAX span Integer.MIN_VALUE to Integer.MAX_VALUE, so a range check against them never
     * rejects a value that fits in an int; the same holds for each pm counter below.
     */
    public static final Integer MIN_PMINERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMINERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMINERRORS;

    //
    // Attribute: PeerIpSecTunnelId
    //
    public static final String ATTRNAME_PEERIPSECTUNNELID = "PeerIpSecTunnelId";

    /**
     * Only a name and a String-typed field are defined; the identifier has no length bounds or
     * default.
     */
    public static String TYPE_PEERIPSECTUNNELID;

    //
    // Attribute: pmUnavailableSeconds
    //
    public static final String ATTRNAME_PMUNAVAILABLESECONDS = "pmUnavailableSeconds";

    public static final Integer MIN_PMUNAVAILABLESECONDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMUNAVAILABLESECONDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMUNAVAILABLESECONDS;

    //
    // Attribute: ikeSecurityAssociation
    //
    public static final String ATTRNAME_IKESECURITYASSOCIATION = "ikeSecurityAssociation";

    /**
     * A NalStruct array, like childSecurityAssociation below, so it holds a list of structured
     * entries with no bounds or default.
     */
    public static NalStruct[] TYPE_IKESECURITYASSOCIATION;

    //
    // Attribute: childSecurityAssociation
    //
    public static final String ATTRNAME_CHILDSECURITYASSOCIATION = "childSecurityAssociation";

    public static NalStruct[] TYPE_CHILDSECURITYASSOCIATION;

    //
    // Attribute: operationalState
    //
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Integer-typed, with no range or default defined here.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    //
    // Attribute: pmChildSaRekey
    //
    public static final String ATTRNAME_PMCHILDSAREKEY = "pmChildSaRekey";

    public static final Integer MIN_PMCHILDSAREKEY = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMCHILDSAREKEY = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMCHILDSAREKEY;

    //
    // Attribute: pmIkeFailures
    //
    public static final String ATTRNAME_PMIKEFAILURES = "pmIkeFailures";

    public static final Integer MIN_PMIKEFAILURES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIKEFAILURES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIKEFAILURES;

    //
    // Attribute: pmOutDiscards
    //
    public static final String ATTRNAME_PMOUTDISCARDS = "pmOutDiscards";

    public static final Integer MIN_PMOUTDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMOUTDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMOUTDISCARDS;

    //
    // Attribute: peerOuterAddress
    //
    public static final String ATTRNAME_PEEROUTERADDRESS = "peerOuterAddress";

    /**
     * String-typed, with no length bounds or default, unlike userLabel.
     */
    public static String TYPE_PEEROUTERADDRESS;

    //
    // Attribute: userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The empty default has length 0, which equals MINLEN, so it lies within 0 to 128.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    // ----------------------------------------------------------------------
    // ACTION
    // ----------------------------------------------------------------------
    public static final String ACTIONNAME_RESTARTIKESA = "restartIkeSa";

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
        // The loop never runs over the empty list, so found stays false and false is returned for
        // every name.
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calls equals on the entry, so a null pName gives false rather than an exception.
            if (ATTRLIST_MANDATORY[i].equals(pName)) {
                found = true;
                break;
            }
        }

        return found;
    }

}
