/*
 * Names the attributes of the AccuSubrack type with length limits for userLabel and
 * cabinetPosition. Only subrackPosition is mandatory, so isMandatory returns true for exactly that
 * name and false for all others.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * mim Constants for MO type AccuSubrack
 */
public class MimAccuSubrack {

    public static final String MOTYPENAME = new String("AccuSubrack");

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE cabinetPosition
    //

    public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";

    public static final Integer MINLEN_CABINETPOSITION = new Integer(0);

    /**
     * cabinetPosition holds at most 2 characters; its empty DEFAULT meets MINLEN_CABINETPOSITION
     * of 0.
     */
    public static final Integer MAXLEN_CABINETPOSITION = new Integer(2);

    public static final String DEFAULT_CABINETPOSITION = new String("");

    public static String TYPE_CABINETPOSITION;

    //
    // ATTRIBUTE AccuSubrackId
    //

    public static final String ATTRNAME_ACCUSUBRACKID = "AccuSubrackId";

    public static String TYPE_ACCUSUBRACKID;

    //
    // ATTRIBUTE subrackPosition
    //

    public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";

    /**
     * subrackPosition has no DEFAULT or length limits, only its TYPE.
     */
    public static String TYPE_SUBRACKPOSITION;

    public static final String[] ATTRLIST_MANDATORY = new String[] {ATTRNAME_SUBRACKPOSITION};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // For "subrackPosition" the first and only entry matches and the result is true;
            // "SubrackPosition" differs in case and gives false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }

}
