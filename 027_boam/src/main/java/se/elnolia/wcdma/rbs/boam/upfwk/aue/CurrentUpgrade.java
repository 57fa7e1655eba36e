package se.elnolia.wcdma.rbs.boam.upfwk.aue;

/**
 * Holds the target BOAM data revision used by the upgrade framework.
 * The setter exists for tests only.
 */
public final class CurrentUpgrade
{
	/**
	 * Not final so the test setter can overwrite it; no synchronization guards that write.
	 */
	private static int targetBoamDataRev = 56213900;

	private CurrentUpgrade()
	{
	}

	public static int getTargetBoamDataRev()
	{
		return targetBoamDataRev;
	}

	public static void setTargetBoamDataRev_onlyForTest(final int rev)
	{
		targetBoamDataRev = rev;
	}
}
