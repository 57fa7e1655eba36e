/*
 * Holds the EDbchDeviceSet managed object type as constants: attribute names with null typed
 * fields, userLabel length limits, the alarmStatus range, and the names of two actions with their
 * parameter names. No attribute is mandatory, so isMandatory returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimEDbchDeviceSet {
    public static final String MOTYPENAME = new String("EDbchDeviceSet");

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);;
    public static final Integer MAXLEN_USERLABEL = new Integer(128);;
    public static final String DEFAULT_USERLABEL = new String("");;
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_EDBCHDEVICESETID = "EDbchDeviceSetId";
    public static String TYPE_EDBCHDEVICESETID;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * alarmStatus accepts 0..31, and the default 0 sits at the lower bound.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_ACTIVERDBTMEASUREMENTS = "activeRdbtMeasurements";
    /**
     * Typed as an Integer array, so it can list several entries at once.
     */
    public static Integer[] TYPE_ACTIVERDBTMEASUREMENTS;

    /**
     * Both actions take a single parameter named measType, so the two parameter-name constants
     * hold the same text.
     */
    public static final String ACTIONNAME_STARTRDBTMEASUREMENT = "startRdbtMeasurement";
    public static final String ACTIONPARAMNAME_STARTRDBTMEASUREMENT_MEASTYPE = "measType";

    public static final String ACTIONNAME_STOPRDBTMEASUREMENT = "stopRdbtMeasurement";
    public static final String ACTIONPARAMNAME_STOPRDBTMEASUREMENT_MEASTYPE = "measType";

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The loop body never runs on the empty list, so the method falls straight through to
     * returning false.
     */
    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
