package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class defines a PowerMeasurements struct
 */
public class MimPowerMeasurements {
    /**
     * This is a struct, so STRUCTNAME and MEMBERNAME_ are used in place of MOTYPENAME and
     * ATTRNAME_.
     */
    public static final String STRUCTNAME = new String("PowerMeasurements");

    public static final String MEMBERNAME_VOLTAGELEFT = "voltageLeft";

    /** Integer*/
    public static Integer TYPE_VOLTAGELEFT;

    public static final String MEMBERNAME_CURRENTLEFT = "currentLeft";

    /** Integer*/
    public static Integer TYPE_CURRENTLEFT;

    public static final String MEMBERNAME_VOLTAGERIGHT = "voltageRight";

    /** Integer*/
    public static Integer TYPE_VOLTAGERIGHT;

    public static final String MEMBERNAME_CURRENTRIGHT = "currentRight";

    /** Integer*/
    public static Integer TYPE_CURRENTRIGHT;

    public static final String MEMBERNAME_DISTRIBUTEDPOWER = "distributedPower";

    /** Integer*/
    public static Integer TYPE_DISTRIBUTEDPOWER;

    /**
     * Empty for this struct, so isMandatory returns false for every member name, including null.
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
