/*
 * Describes the PowerDistribution managed object as static constants: attribute names, inclusive
 * bounds, defaults, and a TYPE_ field per attribute that declares its Java type and is left null.
 * Its empty mandatory list makes isMandatory return false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class defines a PowerDistribution MO
 */
public class MimPowerDistribution {
    /**
     * A new String instance, distinct from the "PowerDistribution" literal; compare with equals.
     */
    public static final String MOTYPENAME = new String("PowerDistribution");

    public static final String ATTRNAME_UNDERVOLTAGEDISCONNECTCEASEOFFSET = "undervoltageDisconnectCeaseOffset";

    /**
     * A positive offset, 10..100 with default 40, unlike the negative disconnect levels below.
     */
    public static final Integer MIN_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(10);

    public static final Integer MAX_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(100);

    public static final Integer DEFAULT_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(40);

    /** Integer <br>Range: (VALID_NUMBER;10..100) default: 40*/
    public static Integer TYPE_UNDERVOLTAGEDISCONNECTCEASEOFFSET;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /** String default: ""*/
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_POWERDISTRIBUTIONID = "PowerDistributionId";

    /** String*/
    public static String TYPE_POWERDISTRIBUTIONID;

    public static final String ATTRNAME_MAINLOADUNDERVOLTAGEDISCONNECT = "mainLoadUndervoltageDisconnect";

    public static final Integer MIN_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-480);

    public static final Integer MAX_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-400);

    /**
     * Default -430 within -480..-400; the priority-load level below has identical bounds but a
     * default of -425, which is 5 higher (less negative).
     */
    public static final Integer DEFAULT_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-430);

    /** Integer <br>Range: (VALID_NUMBER;-480..-400) default: -430*/
    public static Integer TYPE_MAINLOADUNDERVOLTAGEDISCONNECT;

    public static final String ATTRNAME_PRIORITYLOADUNDERVOLTAGEDISCONNECT = "priorityLoadUndervoltageDisconnect";

    public static final Integer MIN_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-480);

    public static final Integer MAX_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-400);

    public static final Integer DEFAULT_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-425);

    /** Integer <br>Range: (VALID_NUMBER;-480..-400) default: -425*/
    public static Integer TYPE_PRIORITYLOADUNDERVOLTAGEDISCONNECT;

    /**
     * Zero length, so the search in isMandatory never enters its loop.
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
        // Returned unchanged as false for any attrName, null included.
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
