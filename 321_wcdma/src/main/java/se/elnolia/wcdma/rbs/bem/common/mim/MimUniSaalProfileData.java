/*
 * Names the UniSaalProfileData struct and its eleven members, each with a default value. None has
 * MIN or MAX bounds, so nothing in this class limits the values a member may take. Members use the
 * MEMBERNAME_ prefix rather than ATTRNAME_, and the type is named by STRUCTNAME rather than
 * MOTYPENAME. Each TYPE_ field records the member's value type and is not assigned here.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimUniSaalProfileData {

    public static final String STRUCTNAME = new String("UniSaalProfileData");

    public static final String MEMBERNAME_TIMERPOLL = "timerPoll";

    /**
     * Defaults are boxed with new Integer, so each is its own object. Compare them with equals or
     * intValue, because == against another Integer holding 100 can be false.
     */
    public static final Integer DEFAULT_TIMERPOLL = new Integer(100);

    public static Integer TYPE_TIMERPOLL;

    /**
     * congestionAbatement defaults to 30 and congestionOnSet to 90. The class holds them as
     * independent constants and checks no relation between the two.
     */
    public static final String MEMBERNAME_CONGESTIONABATEMENT = "congestionAbatement";

    public static final Integer DEFAULT_CONGESTIONABATEMENT = new Integer(30);

    public static Integer TYPE_CONGESTIONABATEMENT;

    public static final String MEMBERNAME_TIMERNORESPONSE = "timerNoResponse";

    public static final Integer DEFAULT_TIMERNORESPONSE = new Integer(4000);

    public static Integer TYPE_TIMERNORESPONSE;

    public static final String MEMBERNAME_TIMERIDLE = "timerIdle";

    public static final Integer DEFAULT_TIMERIDLE = new Integer(2000);

    public static Integer TYPE_TIMERIDLE;

    public static final String MEMBERNAME_INITIALCREDIT = "initialCredit";

    public static final Integer DEFAULT_INITIALCREDIT = new Integer(30);

    public static Integer TYPE_INITIALCREDIT;

    public static final String MEMBERNAME_TIMERCC = "timerCC";

    public static final Integer DEFAULT_TIMERCC = new Integer(1000);

    public static Integer TYPE_TIMERCC;

    public static final String MEMBERNAME_MAXSTAT = "maxStat";

    public static final Integer DEFAULT_MAXSTAT = new Integer(67);

    public static Integer TYPE_MAXSTAT;

    public static final String MEMBERNAME_MAXCC = "maxCC";

    public static final Integer DEFAULT_MAXCC = new Integer(4);

    public static Integer TYPE_MAXCC;

    public static final String MEMBERNAME_MAXPD = "maxPD";

    public static final Integer DEFAULT_MAXPD = new Integer(25);

    public static Integer TYPE_MAXPD;

    public static final String MEMBERNAME_CONGESTIONONSET = "congestionOnSet";

    public static final Integer DEFAULT_CONGESTIONONSET = new Integer(90);

    public static Integer TYPE_CONGESTIONONSET;

    public static final String MEMBERNAME_TIMERKEEPALIVE = "timerKeepAlive";

    public static final Integer DEFAULT_TIMERKEEPALIVE = new Integer(500);

    public static Integer TYPE_TIMERKEEPALIVE;

    // Mandatory struct members
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Despite the name ATTRLIST, this list holds struct member names. It is empty, so every member
     * name, and null, gives false.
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
