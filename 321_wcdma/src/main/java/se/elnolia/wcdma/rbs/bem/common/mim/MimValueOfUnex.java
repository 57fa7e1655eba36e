package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated information class for ValueOfUnex
 */
public class MimValueOfUnex {

    /**
     * Struct type name.
     */
    public static final String STRUCTNAME = new String("ValueOfUnex");

    /**
     * Name of vpi member.
     */
    public static final String MEMBERNAME_VPI = "vpi";

    /**
     * Default value of vpi member.
     */
    public static final Integer DEFAULT_VPI = new Integer(0);

    /**
     * Integer of vpi member.
     * 
     * VPI value of reported unexpected cell.
     * 
     * Default value: 0.
     */
    public static Integer TYPE_VPI = null;

    /**
     * Name of vci member.
     */
    public static final String MEMBERNAME_VCI = "vci";

    /**
     * Default value of vci member.
     */
    public static final Integer DEFAULT_VCI = new Integer(0);

    /**
     * Integer of vci member.
     * 
     * VCI value of reported unexpected cell.
     * 
     * Default value: 0.
     */
    public static Integer TYPE_VCI = null;

    /**
     * Name of pti member.
     */
    public static final String MEMBERNAME_PTI = "pti";

    /**
     * Default value of pti member.
     */
    public static final Integer DEFAULT_PTI = new Integer(0);

    /**
     * Integer of pti member.
     * 
     * PTI value of reported unexpected cell.
     * 
     * Default value: 0.
     */
    public static Integer TYPE_PTI = null;

    /**
     * Array holding members which are mandatory for the struct.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    /**
     * Method to check whether member is mandatory .
     * 
     * @param attrName Name of the member to check.
     * @return true if the member is mandatory, false otherwise.
     */
    public static boolean isMandatory(final String attrName) {
        // Defaults to false, so vpi, vci, pti and any unknown member name all count as optional
        // while the list below is empty.
        boolean retval = false;
        // The array is empty and final, so the loop never runs and every call, including one with
        // a null name, returns false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null name compares as false rather
            // than throwing. The match is exact and case-sensitive.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retval = true;
                break;
            }
        }
        return retval;
    }
}
