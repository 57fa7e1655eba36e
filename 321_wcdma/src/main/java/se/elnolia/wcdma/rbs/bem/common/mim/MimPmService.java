/*
 * Describes the PmService managed object as static constants: each attribute's name, its inclusive
 * numeric range or string length limits, and its default value. Each attribute has a TYPE_ field
 * that declares its Java type and is left null. No attribute is listed as mandatory, so
 * isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class defines a PmService MO
 */
public class MimPmService {
    /**
     * A new String object, so it is not == to the "PmService" literal; compare with equals.
     */
    public static final String MOTYPENAME = new String("PmService");

    public static final String ATTRNAME_TRANSACTIONTIMEOUT = "transactionTimeOut";

    public static final Integer MIN_TRANSACTIONTIMEOUT = new Integer(60);

    public static final Integer MAX_TRANSACTIONTIMEOUT = new Integer(600);

    /**
     * The default of 60 equals MIN_TRANSACTIONTIMEOUT, so the default sits on the lower edge of
     * 60..600.
     */
    public static final Integer DEFAULT_TRANSACTIONTIMEOUT = new Integer(60);

    /** Integer <br>Range: (VALID_NUMBER;60..600) default: 60*/
    public static Integer TYPE_TRANSACTIONTIMEOUT;

    public static final String ATTRNAME_WARNINGALARMCEASINGDELTA = "warningAlarmCeasingDelta";

    public static final Integer MIN_WARNINGALARMCEASINGDELTA = new Integer(1);

    public static final Integer MAX_WARNINGALARMCEASINGDELTA = new Integer(20);

    /**
     * Default 5 within 1..20; minorAlarmCeasingDelta below uses the same default of 5 but a wider
     * upper bound of 30.
     */
    public static final Integer DEFAULT_WARNINGALARMCEASINGDELTA = new Integer(5);

    /** Integer <br>Range: (VALID_NUMBER;1..20) default: 5*/
    public static Integer TYPE_WARNINGALARMCEASINGDELTA;

    public static final String ATTRNAME_MINORALARMCEASINGDELTA = "minorAlarmCeasingDelta";

    public static final Integer MIN_MINORALARMCEASINGDELTA = new Integer(1);

    public static final Integer MAX_MINORALARMCEASINGDELTA = new Integer(30);

    public static final Integer DEFAULT_MINORALARMCEASINGDELTA = new Integer(5);

    /** Integer <br>Range: (VALID_NUMBER;1..30) default: 5*/
    public static Integer TYPE_MINORALARMCEASINGDELTA;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /** String default: ""*/
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_WARNINGALARMLIMITPERCENT = "warningAlarmLimitPercent";

    public static final Integer MIN_WARNINGALARMLIMITPERCENT = new Integer(0);

    public static final Integer MAX_WARNINGALARMLIMITPERCENT = new Integer(100);

    public static final Integer DEFAULT_WARNINGALARMLIMITPERCENT = new Integer(80);

    /** Integer <br>Range: (VALID_NUMBER;0..100) default: 80*/
    public static Integer TYPE_WARNINGALARMLIMITPERCENT;

    public static final String ATTRNAME_MAXNOOFPMFILES = "maxNoOfPmFiles";

    public static final Integer MIN_MAXNOOFPMFILES = new Integer(10);

    public static final Integer MAX_MAXNOOFPMFILES = new Integer(200);

    /**
     * The default of 200 equals MAX_MAXNOOFPMFILES, so the default is the top of the 10..200
     * range.
     */
    public static final Integer DEFAULT_MAXNOOFPMFILES = new Integer(200);

    /** Integer <br>Range: (VALID_NUMBER;10..200) default: 200*/
    public static Integer TYPE_MAXNOOFPMFILES;

    public static final String ATTRNAME_MAXNOOFMONITORS = "maxNoOfMonitors";

    public static final Integer MIN_MAXNOOFMONITORS = new Integer(1);

    public static final Integer MAX_MAXNOOFMONITORS = new Integer(30);

    /**
     * Default 10 within 1..30.
     */
    public static final Integer DEFAULT_MAXNOOFMONITORS = new Integer(10);

    /** Integer <br>Range: (VALID_NUMBER;1..30) default: 10*/
    public static Integer TYPE_MAXNOOFMONITORS;

    public static final String ATTRNAME_PMSERVICEID = "PmServiceId";

    /** String*/
    public static String TYPE_PMSERVICEID;

    /**
     * performanceDataPath has no default or length limits here, unlike performanceDataVolume
     * below, which defaults to "/c/".
     */
    public static final String ATTRNAME_PERFORMANCEDATAPATH = "performanceDataPath";

    /** String*/
    public static String TYPE_PERFORMANCEDATAPATH;

    public static final String ATTRNAME_PERFORMANCEDATAVOLUME = "performanceDataVolume";

    public static final String DEFAULT_PERFORMANCEDATAVOLUME = new String("/c/");

    /** String default: "/c/"*/
    public static String TYPE_PERFORMANCEDATAVOLUME;

    public static final String ATTRNAME_MAXNOOFCOUNTERS = "maxNoOfCounters";

    public static final Integer MIN_MAXNOOFCOUNTERS = new Integer(10000);

    public static final Integer MAX_MAXNOOFCOUNTERS = new Integer(3500000);

    /**
     * The bounds 10000..3500000 and the default 65000 all fit in a Java int, whose maximum is
     * 2147483647.
     */
    public static final Integer DEFAULT_MAXNOOFCOUNTERS = new Integer(65000);

    /** Integer <br>Range: (VALID_NUMBER;10000..3500000) default: 65000*/
    public static Integer TYPE_MAXNOOFCOUNTERS;

    /**
     * A zero-length array, so the loop in isMandatory never runs.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * Checks if the attribute at 'attrName' is mandatory or not.
     * 
     * @param attrName
     *            The attribute to check.
     * 
     * @return 'true' if the attribute is mandatory else 'false'
     */
    public static boolean isMandatory(String attrName) {
        // With ATTRLIST_MANDATORY empty, found is never set, so every call returns false,
        // including a call with null.
        boolean found = false;

        for (int i = 0; (i < ATTRLIST_MANDATORY.length); i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }

        return found;
    }
}
