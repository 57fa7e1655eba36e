/*
 * Defines name constants, limits and defaults for an MO type's attributes, with no actions. Each
 * TYPE_ field's declared type follows its attribute: reservedBy uses an NalMo array, so it can
 * hold several values, state and status attributes use Integer, and identifiers use String.
 * isMandatory finds no match in the empty mandatory list and returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPdDevice {
    public final static String MOTYPENAME = new String("PdDevice");
    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;
    public final static String ATTRNAME_PDDEVICEID = "PdDeviceId";
    public static String TYPE_PDDEVICEID;
    public final static String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public final static Integer MIN_ALARMSTATUS = new Integer(0);
    public final static Integer MAX_ALARMSTATUS = new Integer(31);
    /**
     * DEFAULT_ALARMSTATUS equals MIN_ALARMSTATUS, so the default lies at the bottom of the 0 to 31
     * range.
     */
    public final static Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
