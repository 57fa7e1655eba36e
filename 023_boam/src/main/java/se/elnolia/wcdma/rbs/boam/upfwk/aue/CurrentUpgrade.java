package se.elnolia.wcdma.rbs.boam.upfwk.aue;

/**
 * Data needed for this upgrade.
 */
public abstract class CurrentUpgrade {

	/**
	 * Upper bound for FroDataConverter selection. Only the test setter changes it.
	 */
	private static int targetBoamDataRev = 12092000;

	/**
	 * Get the revision upgrading to.
	 * 
	 * @return to boam data revision
	 */
	public static int getTargetBoamDataRev() {
		return targetBoamDataRev;
	}

	/**
	 * Only for tests. Set the to-revision from a test script.
	 * 
	 * @param rev
	 *            the boam revision
	 */
	public static void setTargetBoamDataRev_onlyForTest(final int rev) {
		// Static, so the change affects every caller for the rest of the process.
		targetBoamDataRev = rev;
	}
}
