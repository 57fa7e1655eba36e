package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Struct constants for the currently deployed MIM. Contains data for the struct defined in the MIM.
 */
public class MimRfPowerStruct {

    /**
     * Struct Name corresponding to the struct defined in the MIM.
     */
    public static final String STRUCTNAME = new String("RfPowerStruct");

    /**
     * Member name
     */
    public static final String MEMBERNAME_RFPOWERBRANCHA = "rfPowerBranchA";

    /**
     * Never assigned here. Both branch members declare Integer as their type, and neither has
     * range constants.
     */
    public static Integer TYPE_RFPOWERBRANCHA;

    /**
     * Member name
     */
    public static final String MEMBERNAME_RFPOWERBRANCHB = "rfPowerBranchB";

    public static Integer TYPE_RFPOWERBRANCHB;

    /**
     * List of names of mandatory members.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Is passed member mandatory.
     */
    public static boolean isMandatory(String memberName) {
        // The mandatory list is empty, so this returns false for every member name, null included.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
