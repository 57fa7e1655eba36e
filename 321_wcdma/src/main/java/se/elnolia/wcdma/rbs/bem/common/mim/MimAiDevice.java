/*
 * Describes the AiDevice managed-object type as static constants: its type name, attribute names,
 * length and value limits, and defaults. reservedBy is typed as an array of NalMo references,
 * while the state and status attributes are typed Integer. No attribute is mandatory, so
 * isMandatory answers false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAiDevice {

    public static final String MOTYPENAME = new String("AiDevice");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE = null;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Value 1 matches MimAdminState.ENUMVAL_UNLOCKED in the same package.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);

    public static Integer TYPE_ADMINISTRATIVESTATE = null;

    public static final String ATTRNAME_AIDEVICEID = "AiDeviceId";

    public static String TYPE_AIDEVICEID = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus has the limits 0 and 31 with default 0. Nothing in this class checks a value
     * against them.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Linear case-sensitive scan. With the empty list the loop never runs and false is returned,
     * also for null.
     */
    public static boolean isMandatory( String attrName ) {
        boolean bReturn = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if ( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }



}
