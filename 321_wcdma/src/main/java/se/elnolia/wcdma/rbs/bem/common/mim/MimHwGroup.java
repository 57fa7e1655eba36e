/*
 * Static constants describe the HwGroup managed object's attributes. They give each attribute's
 * name, length limits and empty-string defaults for the two text attributes, and TYPE_ fields
 * whose declared types match each attribute's value type. isMandatory checks a name against
 * ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimHwGroup {

    // MO name
    public static final String MOTYPENAME = new String("HwGroup");

    // HwGroupId
    public static final String ATTRNAME_HWGROUPID = "HwGroupId";

    public static String TYPE_HWGROUPID = null;

    // positionInformation
    public static final String ATTRNAME_POSITIONINFORMATION = "positionInformation";

    /**
     * Together with MAXLEN_POSITIONINFORMATION this gives a length range of 0 to 255, so the empty
     * default is at the lower limit.
     */
    public static final Integer MINLEN_POSITIONINFORMATION = new Integer(0);

    public static final Integer MAXLEN_POSITIONINFORMATION = new Integer(255);

    public static final String DEFAULT_POSITIONINFORMATION = new String("");

    public static String TYPE_POSITIONINFORMATION = null;

    // reservedBy, multiple
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Declared as an array because reservedBy is multi-valued; it holds null.
     */
    public static NalMo[] TYPE_RESERVEDBY = null;

    // userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    // Mandatory ATTRIBUTES
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * True if attribute name is specified as mandatory
     * 
     * @param attrName
     *            attribute name
     * @return true if mandatory
     */
    public static boolean isMandatory(final String attrName) {
        // ATTRLIST_MANDATORY is empty, so the loop never runs and every name, null included, gets
        // false. Since equals is called on the list entries, a null attrName would not throw even
        // if entries were added.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
