/*
 * Holds name constants for the members of a structure called ParentDs, pairs each member name with
 * a static TYPE_ field whose declared class gives that member's Java type, and answers whether a
 * member name is mandatory by looking it up in ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimParentDs {
    /**
     * Built with new String, so it is a separate object from the literal "ParentDs"; compare it
     * with equals, since == against that literal gives false.
     */
    public static final String STRUCTNAME = new String("ParentDs");
    public static final String MEMBERNAME_PARENTSTATS = "parentStats";
    /**
     * The TYPE_ fields are not final and are not assigned here, so each stays null unless other
     * code sets it.
     */
    public static Boolean TYPE_PARENTSTATS;
    public static final String MEMBERNAME_PARENTCLOCKIDENTITY = "parentClockIdentity";
    public static String TYPE_PARENTCLOCKIDENTITY;
    public static final String MEMBERNAME_GRANDMASTERPRIORITY2 = "grandmasterPriority2";
    public static Integer TYPE_GRANDMASTERPRIORITY2;
    public static final String MEMBERNAME_PARENTPORTNUMBER = "parentPortNumber";
    public static Integer TYPE_PARENTPORTNUMBER;
    public static final String MEMBERNAME_OBSERVEDPARENTCLKPHASECHGRATE = "observedParentClkPhaseChgRate";
    public static String TYPE_OBSERVEDPARENTCLKPHASECHGRATE;
    public static final String MEMBERNAME_GRANDMASTERCLOCKCLASS = "grandmasterClockClass";
    public static Integer TYPE_GRANDMASTERCLOCKCLASS;
    public static final String MEMBERNAME_GRANDMASTERCLOCKACCURACY = "grandmasterClockAccuracy";
    public static Integer TYPE_GRANDMASTERCLOCKACCURACY;
    public static final String MEMBERNAME_OBSERVEDPARENTOFFSETSCALLOGVAR = "observedParentOffsetScalLogVar";
    public static String TYPE_OBSERVEDPARENTOFFSETSCALLOGVAR;
    public static final String MEMBERNAME_GRANDMASTEROFFSETSCALEDLOGVAR = "grandmasterOffsetScaledLogVar";
    public static Integer TYPE_GRANDMASTEROFFSETSCALEDLOGVAR;
    public static final String MEMBERNAME_GRANDMASTERPRIORITY1 = "grandmasterPriority1";
    public static Integer TYPE_GRANDMASTERPRIORITY1;
    public static final String MEMBERNAME_GRANDMASTERIDENTITY = "grandmasterIdentity";
    public static String TYPE_GRANDMASTERIDENTITY;
    /**
     * Empty, so isMandatory returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};
    public static boolean isMandatory(final String attrName) {
        boolean result = false;
        for (int lcv = 0; lcv < MimParentDs.ATTRLIST_MANDATORY.length; lcv++) {
            if (MimParentDs.ATTRLIST_MANDATORY[lcv].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
