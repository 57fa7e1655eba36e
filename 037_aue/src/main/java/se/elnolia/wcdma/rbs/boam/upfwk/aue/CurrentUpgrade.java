package se.elnolia.wcdma.rbs.boam.upfwk.aue;

public final class CurrentUpgrade {

    /**
     * Not final so tests can override it; a change is seen by every caller in this JVM.
     */
    private static int targetBoamDataRev = 56213800;

    private CurrentUpgrade() {

    }

    public static int getTargetBoamDataRev() {
        return targetBoamDataRev;
    }

    /**
     * Should only be used in unit tests.
     *
     * @param targetRev the target BOAM data revision to set
     */
    public static void setTargetBoamDataRev_onlyForTest(int targetRev) {
        targetBoamDataRev = targetRev;
    }
}
