/*
 * Names the attributes of MO type ControlInterSwitchLink and gives their length bounds, defaults
 * and declared value types as static fields. isMandatory checks a name against ATTRLIST_MANDATORY,
 * which here lists the two port reference attributes, controlSwitchPort1Ref and
 * controlSwitchPort2Ref.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Constants for MO type ControlInterSwitchLink.
 */
public class MimControlInterSwitchLink {
    /** MO type name. */
    public static final String MOTYPENAME = new String("ControlInterSwitchLink");
    /** Attribute userLabel. */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    /** Attribute controlSwitchPort1Ref. */
    public static final String ATTRNAME_CONTROLSWITCHPORT1REF = "controlSwitchPort1Ref";
    /**
     * A single NalMo, not an array: each of the two port attributes holds one reference.
     */
    public static NalMo TYPE_CONTROLSWITCHPORT1REF;
    /** Attribute ControlInterSwitchLinkId. */
    public static final String ATTRNAME_CONTROLINTERSWITCHLINKID = "ControlInterSwitchLinkId";
    public static String TYPE_CONTROLINTERSWITCHLINKID;
    /** Attribute operationalState. */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    /** Attribute administrativeState. */
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    /**
     * The default is a boxed 0 made with new Integer, so compare it with equals or intValue rather
     * than ==.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    /** Attribute availabilityStatus. */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    /** Attribute controlSwitchPort2Ref. */
    public static final String ATTRNAME_CONTROLSWITCHPORT2REF = "controlSwitchPort2Ref";
    public static NalMo TYPE_CONTROLSWITCHPORT2REF;

    /**
     * Mandatory attributes in ControlInterSwitchLink.
     */
    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_CONTROLSWITCHPORT1REF, ATTRNAME_CONTROLSWITCHPORT2REF };

    /**
     * Get if attribute is mandatory.
     *
     * @param attributeName
     *            Attribute name
     * @return true if attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {
        boolean mandatory = false;
        // Example: isMandatory("controlSwitchPort2Ref") fails at i = 0, matches at i = 1 and
        // returns true; "userLabel" passes both steps without a match and returns false. equals
        // runs on the array element, so null gives false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
