package se.elnolia.wcdma.rbs.boam.upfwk.aue;

/**
 * Contains current upgrade information.
 */
public final class CurrentUpgrade {
    /**
     * Not final so the test-only setter can replace it.
     */
    private static int targetBoamDataRev = 33010600;

    /** Utility class - Hiding constructor. */
    private CurrentUpgrade() {
        ;
    }

    /**
     * get the current Data Revision.
     * 
     * @return the targetBoamDataRev
     */
    public static int getTargetBoamDataRev() {
        return targetBoamDataRev;
    }

    /**
     * Set the coming target Data Revision to BOAM for unittest only. Shall not be called in production code!
     * 
     * @param targetBoamDataRev
     *            the targetBoamDataRev to set
     */
    public static void setTargetBoamDataRev_onlyForTest(final int targetBoamDataRev) {
        // The field is static, so the new value holds for every later caller.
        CurrentUpgrade.targetBoamDataRev = targetBoamDataRev;
    }

}
