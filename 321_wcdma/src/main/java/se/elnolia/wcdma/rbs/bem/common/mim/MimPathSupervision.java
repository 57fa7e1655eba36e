/*
 * Describes an MO type called PathSupervision through constants: each attribute's name, its
 * default and its allowed range or length where given, and a static TYPE_ field whose declared
 * class gives the attribute's Java type; isMandatory checks a name against ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPathSupervision {
    public static final String MOTYPENAME = new String("PathSupervision");
    public static final String ATTRNAME_OWNIPADDRESS = "ownIpAddress";
    public static final String DEFAULT_OWNIPADDRESS = new String("::");
    public static String TYPE_OWNIPADDRESS;
    public static final String ATTRNAME_NETWORKPREFIXLENGTH = "networkPrefixLength";
    /**
     * The default of 64 lies between the MIN and MAX values of 1 and 128.
     */
    public static final Integer MIN_NETWORKPREFIXLENGTH = new Integer(1);
    public static final Integer MAX_NETWORKPREFIXLENGTH = new Integer(128);
    public static final Integer DEFAULT_NETWORKPREFIXLENGTH = new Integer(64);
    public static Integer TYPE_NETWORKPREFIXLENGTH;
    public static final String ATTRNAME_LINKSIDE = "linkSide";
    public static final Integer DEFAULT_LINKSIDE = new Integer(0);
    public static Integer TYPE_LINKSIDE;
    public static final String ATTRNAME_SUPERVISIONMETHODMOREF = "supervisionMethodMoRef";
    public static NalMo TYPE_SUPERVISIONMETHODMOREF;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_PATHSUPERVISIONID = "PathSupervisionId";
    public static String TYPE_PATHSUPERVISIONID;
    /**
     * Holds the same text as ATTRNAME_SUPERVISIONMETHODMOREF, so
     * isMandatory("supervisionMethodMoRef") is true while, for example, "userLabel" gives false.
     */
    public static final String[] ATTRLIST_MANDATORY = { "supervisionMethodMoRef" };
    public static boolean isMandatory(final String attrName) {
        boolean result = false;
        for (int lcv = 0; lcv < MimPathSupervision.ATTRLIST_MANDATORY.length; lcv++) {
            // Calls equals on the array entry, not on attrName, so a null name just yields false
            // rather than throwing.
            if (MimPathSupervision.ATTRLIST_MANDATORY[lcv].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
