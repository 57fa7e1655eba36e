/*
 * Describes the UbchDeviceSet managed-object type with the same pattern: the type name, attribute
 * names, userLabel length bounds, and alarmStatus bounds with a default. Its TYPE_ fields record
 * value types through their declared types and are left unassigned here. No attribute is listed as
 * mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimUbchDeviceSet {

    public static final String MOTYPENAME = new String("UbchDeviceSet");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Declared as an NalMo array, so reservedBy holds several managed-object references, unlike
     * the single NalMo used for reservedBy in MimUniSaalTp.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_UBCHDEVICESETID = "UbchDeviceSetId";

    public static String TYPE_UBCHDEVICESETID;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    // Mandatory attributes
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The list is empty, so this returns false for any input, null included, without ever calling
     * equals.
     */
    public static boolean isMandatory(String attr) {
        boolean retval = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attr)) {
                retval = true;
                break;
            }
        }
        return retval;
    }
}
