/*
 * Names the RedProperties structure and its three integer members with their defaults. No member
 * is required, so isMandatory always returns false. Unlike the MO classes, it uses STRUCTNAME and
 * MEMBERNAME_ constants.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimRedProperties {
    public static final String STRUCTNAME = new String("RedProperties");
    public static final String MEMBERNAME_REDMINTHRESHOLD = "redMinThreshold";
    /**
     * The default minimum threshold of 10 lies below the default maximum of 30; none of the three
     * members declares MIN or MAX bounds.
     */
    public static final Integer DEFAULT_REDMINTHRESHOLD = new Integer(10);
    public static Integer TYPE_REDMINTHRESHOLD;

    public static final String MEMBERNAME_REDMAXTHRESHOLD = "redMaxThreshold";
    public static final Integer DEFAULT_REDMAXTHRESHOLD = new Integer(30);
    public static Integer TYPE_REDMAXTHRESHOLD;

    public static final String MEMBERNAME_REDAVERAGINGWEIGHTFACTOR = "redAveragingWeightFactor";
    public static final Integer DEFAULT_REDAVERAGINGWEIGHTFACTOR = new Integer(8);
    public static Integer TYPE_REDAVERAGINGWEIGHTFACTOR;

    /**
     * The empty array means the loop never runs, and every name gives false.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRedProperties.ATTRLIST_MANDATORY.length; i++) {
            if (MimRedProperties.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
