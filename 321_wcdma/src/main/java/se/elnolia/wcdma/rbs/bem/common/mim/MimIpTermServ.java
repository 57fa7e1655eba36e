/*
 * Defines the "IpTermServ" managed-object class as static constants: the MO type name, one
 * attribute-name string per attribute, length bounds and a default for userLabel, and a list of
 * mandatory attributes that isMandatory searches.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIpTermServ {

    // Classname for instances of this MO class
    public static final String MOTYPENAME = new String("IpTermServ");

    // Member availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Neither final nor initialized, so this reads null until assigned; only its declared type
     * carries information.
     */
    public static Integer TYPE_AVAILABILITYSTATUS /*Integer*/;

    // Member operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE /*Integer*/;

    // Member reservedBy
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY /*NalMo[]*/;

    // Member secondaryIpAccessRef
    public static final String ATTRNAME_SECONDARYIPACCESSREF = "secondaryIpAccessRef";

    public static NalMo TYPE_SECONDARYIPACCESSREF /*NalMo*/;

    // Member IpTermServId
    public static final String ATTRNAME_IPTERMSERVID = "IpTermServId";

    public static String TYPE_IPTERMSERVID /*String*/;

    // Member userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The userLabel length range is 0 to 128; these constants only record it and nothing in this
     * class checks it.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * The empty default is length 0, so it sits inside the MINLEN_USERLABEL bound.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL /*String*/;

    // Member plugInUnitRef
    public static final String ATTRNAME_PLUGINUNITREF = "plugInUnitRef";

    public static NalMo TYPE_PLUGINUNITREF /*NalMo*/;

    // Member primaryIpAccessRef
    public static final String ATTRNAME_PRIMARYIPACCESSREF = "primaryIpAccessRef";

    public static NalMo TYPE_PRIMARYIPACCESSREF /*NalMo*/;

    // Signals mandatory attributes
    public final static String[] ATTRLIST_MANDATORY = { ATTRNAME_PLUGINUNITREF, ATTRNAME_PRIMARYIPACCESSREF };

    /**
     * Scans ATTRLIST_MANDATORY calling equals on each entry, so matching is case-sensitive and a
     * null name returns false without throwing; "plugInUnitRef" gives true, "userLabel" false.
     */
    public static boolean isMandatory(final String attributeName) {
        boolean mandatory = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }

}
