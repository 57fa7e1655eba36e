/*
 * Holds the DscpGroup managed object type as constants: each attribute name string, bounds or
 * defaults where given, and an uninitialized typed field per attribute that stays null by the
 * language default. isMandatory checks a name against ATTRLIST_MANDATORY, which here lists only
 * dscpValues.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimDscpGroup {
    /**
     * Made with new String, so it is a separate object from the literal; match it with equals,
     * since == against "DscpGroup" gives false.
     */
    public static final String MOTYPENAME = new String("DscpGroup");

    public static final String ATTRNAME_PMIFSTATSDSCPINPKTS = "pmIfStatsDscpInPkts";
    public static Long[] TYPE_PMIFSTATSDSCPINPKTS;

    public static final String ATTRNAME_DSCPVALUES = "dscpValues";
    public static final Integer MIN_DSCPVALUES = new Integer(0);
    public static final Integer MAX_DSCPVALUES = new Integer(63);
    public static Integer[] TYPE_DSCPVALUES;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);;
    public static final Integer MAXLEN_USERLABEL = new Integer(128);;
    public static final String DEFAULT_USERLABEL = new String("");;
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_SAMPLINGINTERVAL = "samplingInterval";
    /**
     * Read together with MAX_SAMPLINGINTERVAL by index: both arrays list 10, 30, 60 and 300, so
     * index 1 gives 30..30, and the default 300 matches index 3.
     */
    public static final Integer[] MIN_SAMPLINGINTERVAL = { new Integer(10), new Integer(30), new Integer(60),
            new Integer(300) };
    public static final Integer[] MAX_SAMPLINGINTERVAL = { new Integer(10), new Integer(30), new Integer(60),
            new Integer(300) };
    public static final Integer DEFAULT_SAMPLINGINTERVAL = new Integer(300);
    public static Integer TYPE_SAMPLINGINTERVAL;

    public static final String ATTRNAME_PMIFSTATSDSCPINOCTETS = "pmIfStatsDscpInOctets";
    public static Long[] TYPE_PMIFSTATSDSCPINOCTETS;

    public static final String ATTRNAME_PMIFSTATSDSCPOUTPKTS = "pmIfStatsDscpOutPkts";
    public static Long[] TYPE_PMIFSTATSDSCPOUTPKTS;

    public static final String ATTRNAME_PMIFSTATSDSCPOUTOCTETS = "pmIfStatsDscpOutOctets";
    public static Long[] TYPE_PMIFSTATSDSCPOUTOCTETS;

    public static final String ATTRNAME_DSCPGROUPID = "DscpGroupId";
    public static String TYPE_DSCPGROUPID;

    public static final String[] ATTRLIST_MANDATORY = { "dscpValues" };

    /**
     * Runs a linear, case-sensitive scan with equals on each entry, so a null name gives false and
     * so does "DscpValues", while "dscpValues" gives true.
     */
    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
