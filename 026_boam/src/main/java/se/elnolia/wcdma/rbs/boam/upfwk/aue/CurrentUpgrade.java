package se.elnolia.wcdma.rbs.boam.upfwk.aue;

/**
 * The upgrade level to use for boam in AUE. The restriction is that this type may only be used for upgrade purposes.
 */
public final class CurrentUpgrade {
    /**
     * Left non-final only so setTargetBoamDataRev_onlyForTest can replace it.
     */
    private static int targetBoamDataRev = 31010400;

    private CurrentUpgrade() {

    }

    /**
     * Get the boamDataRev to use for upgrade.
     * 
     * @return boamDataRev to use for upgrade
     */
    public static int getTargetBoamDataRev() {
        return targetBoamDataRev;
    }

    /**
     * Set the targetBoamDataRev.
     * 
     * @param rev
     *            rev to use for upgrade
     */
    public static void setTargetBoamDataRev_onlyForTest(final int rev) {
        // The field is static, so the new value holds for every later caller until set again.
        targetBoamDataRev = rev;
    }
}
