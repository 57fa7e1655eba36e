/*
 * Describes the AlmDeviceSet managed-object type. It covers its type name, the AlmDeviceSetId key,
 * userLabel with length limits 0 and 128 and an empty default, alarmStatus with range 0 to 31 and
 * default 0, and two Integer state attributes. Its constants mirror those of AiDeviceSet apart
 * from the names.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAlmDeviceSet {

    public static final String MOTYPENAME = new String("AlmDeviceSet");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_ALMDEVICESETID = "AlmDeviceSetId";

    public static String TYPE_ALMDEVICESETID = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Because ATTRLIST_MANDATORY is empty, the loop body never runs, and the method returns false
     * for any argument.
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
