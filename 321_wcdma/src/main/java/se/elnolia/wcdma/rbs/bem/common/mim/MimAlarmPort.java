/*
 * Describes the AlarmPort managed-object type: attribute names, length limits for userLabel (0 and
 * 128) and alarmSlogan (0 and 63), and defaults for perceivedSeverity, probableCause,
 * administrativeState and normallyOpen. activeExternalAlarm and normallyOpen are typed Boolean,
 * and the states are typed Integer. No attribute is mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAlarmPort {

    public static final String MOTYPENAME = new String("AlarmPort");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_PERCEIVEDSEVERITY = "perceivedSeverity";

    public static final Integer DEFAULT_PERCEIVEDSEVERITY = new Integer(4);

    public static Integer TYPE_PERCEIVEDSEVERITY = null;

    public static final String ATTRNAME_ALARMPORTID = "AlarmPortId";

    public static String TYPE_ALARMPORTID = null;

    public static final String ATTRNAME_PROBABLECAUSE = "probableCause";

    public static final Integer DEFAULT_PROBABLECAUSE = new Integer(550);

    public static Integer TYPE_PROBABLECAUSE = null;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Default 0 matches MimAdminState.ENUMVAL_LOCKED, whereas AiDevice defaults to 1.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    public static Integer TYPE_ADMINISTRATIVESTATE = null;

    public static final String ATTRNAME_ALARMSLOGAN = "alarmSlogan";

    public static final Integer MINLEN_ALARMSLOGAN = new Integer(0);

    /**
     * The upper length limit of 63 for alarmSlogan is lower than userLabel's 128. Its default is
     * the empty string.
     */
    public static final Integer MAXLEN_ALARMSLOGAN = new Integer(63);

    public static final String DEFAULT_ALARMSLOGAN = new String("");

    public static String TYPE_ALARMSLOGAN = null;

    public static final String ATTRNAME_NORMALLYOPEN = "normallyOpen";

    /**
     * new Boolean("true") parses the string case-insensitively and yields a Boolean holding true,
     * as an object separate from Boolean.TRUE.
     */
    public static final Boolean DEFAULT_NORMALLYOPEN = new Boolean("true");

    public static Boolean TYPE_NORMALLYOPEN = null;

    public static final String ATTRNAME_ACTIVEEXTERNALALARM = "activeExternalAlarm";

    /**
     * activeExternalAlarm has a type marker but no default constant.
     */
    public static Boolean TYPE_ACTIVEEXTERNALALARM = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Returns false for all names, since the list is empty.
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
