/*
 * Holds the names and value limits for the MediumAccessUnit managed-object type as static
 * constants, so other code can address its attributes by string and check values against shared
 * limits. Each attribute has an ATTRNAME string, and may also have MIN/MAX or MINLEN/MAXLEN bounds
 * and a DEFAULT value. Each also has a TYPE field whose declared Java type records the value type;
 * the TYPE fields have no initializer and start as null. isMandatory answers from
 * ATTRLIST_MANDATORY, which is empty here.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimMediumAccessUnit {

    /**
     * Built with new String, so it is a separate object from an equal literal; compare it with
     * equals, not ==.
     */
    public static final String MOTYPENAME = new String("MediumAccessUnit");

    public static final String ATTRNAME_PMNOOFDOT3STATSLATECOLLISIONS = "pmNoOfDot3StatsLateCollisions";

    /**
     * These bounds cover the whole int range, so a range check against this pair never rejects an
     * Integer value.
     */
    public static final Integer MIN_PMNOOFDOT3STATSLATECOLLISIONS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFDOT3STATSLATECOLLISIONS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFDOT3STATSLATECOLLISIONS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMNOOFDOT3STATSFCSERRORS = "pmNoOfDot3StatsFCSErrors";

    public static final Integer MIN_PMNOOFDOT3STATSFCSERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFDOT3STATSFCSERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFDOT3STATSFCSERRORS;

    public static final String ATTRNAME_CONNECTORLABEL = "connectorLabel";

    public static final String DEFAULT_CONNECTORLABEL = new String("Eth");

    public static String TYPE_CONNECTORLABEL;

    public static final String ATTRNAME_OPERATIONALMODE = "operationalMode";

    public static Integer TYPE_OPERATIONALMODE;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_LINKSPEED = "linkSpeed";

    public static final Integer MIN_LINKSPEED = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_LINKSPEED = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_LINKSPEED;

    public static final String ATTRNAME_MEDIUMACCESSUNITID = "MediumAccessUnitId";

    public static String TYPE_MEDIUMACCESSUNITID;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_DUPLEXMODE = "duplexMode";

    public static Integer TYPE_DUPLEXMODE;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Calls equals on each list entry, so matching is exact and case-sensitive, and a null
     * attrName gives false without an exception; with the empty list here every call returns
     * false.
     */
    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }

        return isMandatory;

    }

}
