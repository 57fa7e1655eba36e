/*
 * Names the OutDeviceSet MO's attributes. userLabel and alarmStatus get bounds and defaults, and
 * every attribute gets a typed marker field. With ATTRLIST_MANDATORY empty, isMandatory returns
 * false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names, ranges and defaults of the attributes of the OutDeviceSet MO.
 * 
 */
public class MimOutDeviceSet {
    public static final String MOTYPENAME = new String("OutDeviceSet");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * Same 0 to 31 range and default 0 as alarmStatus in MimOutDevice, but declared separately, so
     * changing one leaves the other as it is.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_OUTDEVICESETID = "OutDeviceSetId";
    public static String TYPE_OUTDEVICESETID;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Loops over ATTRLIST_MANDATORY and stops at the first equal entry. With no entries it returns
     * the initial false straight away.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    // This MO has no actions
}
