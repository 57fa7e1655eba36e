/*
 * Holds the string names for the McpaSubrack managed object type and its attributes. It gives
 * length bounds for the text attributes userLabel and cabinetPosition and a value range for
 * noOfSlots. subrackPosition is the one attribute listed as mandatory, and isMandatory checks
 * names against that list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/*-----------------------------------------------------
The class contains the names that are used to identify 
Managed Objects, managed object attributes, operation 
identifications and paramter names.
-----------------------------------------------------*/
public class MimMcpaSubrack {

    public static final String MOTYPENAME = new String("McpaSubrack");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";

    public static final Integer MINLEN_CABINETPOSITION = new Integer(0);

    /**
     * cabinetPosition may hold 0 to 2 characters; the empty default meets the minimum of 0.
     */
    public static final Integer MAXLEN_CABINETPOSITION = new Integer(2);

    public static final String DEFAULT_CABINETPOSITION = new String("");

    public static String TYPE_CABINETPOSITION = null;

    public static final String ATTRNAME_MCPASUBRACKID = "McpaSubrackId";

    public static String TYPE_MCPASUBRACKID = null;

    public static final String ATTRNAME_NOOFSLOTS = "noOfSlots";

    public static final Integer MIN_NOOFSLOTS = new Integer(1);

    /**
     * noOfSlots ranges from 1 to 6 and defaults to 6, its upper bound.
     */
    public static final Integer MAX_NOOFSLOTS = new Integer(6);

    public static final Integer DEFAULT_NOOFSLOTS = new Integer(6);

    public static Integer TYPE_NOOFSLOTS = null;

    public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";

    public static String TYPE_SUBRACKPOSITION = null;

    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_SUBRACKPOSITION };

    /**
     * Compares each list entry with the argument using String.equals, which is case-sensitive:
     * "subrackPosition" gives true, while "SubrackPosition" or null gives false.
     */
    public static boolean isMandatory(final String p_attributeName) {
        boolean lv_mandatoryResult = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_attributeName)) {
                lv_mandatoryResult = true;
                break;
            }
        }
        return lv_mandatoryResult;
    }

}
