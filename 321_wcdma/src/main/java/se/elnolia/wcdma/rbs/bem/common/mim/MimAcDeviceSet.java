/*
 * Names the attributes of the AcDeviceSet type, with length limits for userLabel and a value range
 * for alarmStatus. No attribute is listed as mandatory, so isMandatory returns false for every
 * input.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * mim Constants for MO type AcDeviceSet
 */
public class MimAcDeviceSet {

    public static final String MOTYPENAME = new String("AcDeviceSet");

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE alarmStatus
    //

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus runs from 0 to 31; its DEFAULT of 0 equals MIN_ALARMSTATUS, so a defaulted value
     * lies inside the range.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    //
    // ATTRIBUTE AcDeviceSetId
    //

    public static final String ATTRNAME_ACDEVICESETID = "AcDeviceSetId";

    /**
     * AcDeviceSetId has only a name and a TYPE field, with no length limit or default declared.
     */
    public static String TYPE_ACDEVICESETID;

    //
    // ATTRIBUTE availabilityStatus
    //

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    //
    // ATTRIBUTE operationalState
    //

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // With an empty ATTRLIST_MANDATORY the loop body never runs, so this initial false is what
        // is returned.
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
