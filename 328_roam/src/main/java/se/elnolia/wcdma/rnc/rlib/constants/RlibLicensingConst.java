/*
 * Maps the feature id constants to RncFeature MO names. The table is filled once when the class
 * loads, and lookups only read it.
 */
package se.elnolia.wcdma.rnc.rlib.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The licensed RNC features by their feature id (the position that the feature state signals
 * use) and by the name of their RncFeature MO.
 */
public class RlibLicensingConst {

    /** Reduced GPEH ROP period (increased GPEH capacity). */
    public static final int GPEH_CAP_INCR_RED_ROP_PER = 116;

    /** Flexible PM statistics: granularity periods other than 15 minutes. */
    public static final int FLEX_PM_STATS = 148;

    private static final Map featureNames = new HashMap();

    static {
        featureNames.put(new Integer(GPEH_CAP_INCR_RED_ROP_PER), "GpehCapIncrRedRopPer");
        featureNames.put(new Integer(FLEX_PM_STATS), "FlexPmStats");
    }

    /**
     * @param featureId the feature id
     * @return the RncFeature MO name of the feature, or null if the id is not known
     */
    public static String getFeatureName(Integer featureId) {
        // Looks up by Integer value, so getFeatureName(148) gives "FlexPmStats", while 117 or null
        // gives null.
        return (String) featureNames.get(featureId);
    }
}
