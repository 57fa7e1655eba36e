/*
 * Holds the attribute names, length bounds and default for the VirtualAlarmPort managed object,
 * and checks whether an attribute name is mandatory by scanning a fixed list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimVirtualAlarmPort {

    public static final String MOTYPENAME = new String("VirtualAlarmPort");
    public static final String ATTRNAME_PERCEIVEDSEVERITY = "perceivedSeverity";
    /**
     * The TYPE fields are not final and get no value here, so they read as null unless assigned.
     */
    public static Integer TYPE_PERCEIVEDSEVERITY;
    public static final String ATTRNAME_VIRTUALALARMPORTID = "VirtualAlarmPortId";
    public static final Integer MINLEN_VIRTUALALARMPORTID = new Integer(0);
    public static final Integer MAXLEN_VIRTUALALARMPORTID = new Integer(128);
    public static String TYPE_VIRTUALALARMPORTID;
    public static final String ATTRNAME_ALARMSLOGAN = "alarmSlogan";
    public static final Integer MINLEN_ALARMSLOGAN = new Integer(0);
    public static final Integer MAXLEN_ALARMSLOGAN = new Integer(63);
    public static final String DEFAULT_ALARMSLOGAN = new String("");
    public static String TYPE_ALARMSLOGAN;
    /**
     * The list is empty, so isMandatory returns false for every name.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the list entry means a null attrName yields false, not an
            // exception.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
