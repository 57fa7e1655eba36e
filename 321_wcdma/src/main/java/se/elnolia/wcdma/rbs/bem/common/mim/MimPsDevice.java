/*
 * Lists the attribute names of the PsDevice managed-object type, with limits and defaults for the
 * only two that have them, userLabel and alarmStatus. reservedBy is the only attribute typed with
 * the imported NalMo, and as an array. isMandatory returns false for every name because
 * ATTRLIST_MANDATORY is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPsDevice {
    public static final String MOTYPENAME = new String("PsDevice");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Declared as NalMo[], so reservedBy can hold several values, unlike the single NalMo used for
     * deviceRef in MimPsu.
     */
    public static NalMo[] TYPE_RESERVEDBY = null;

    /**
     * operationalState, usageState and availabilityStatus have neither default nor range constants
     * here; only their Integer type is declared.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE = null;

    public static final String ATTRNAME_PSDEVICEID = "PsDeviceId";

    public static String TYPE_PSDEVICEID = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * alarmStatus ranges over 0 to 31, thirty-two values, with the default 0 at the lower bound;
     * MimPredefRbsScannerGpeh, MimPsu and MimPsuDeviceGroup declare the same range.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
