/*
 * Keeps one static target revision number, read through a getter and changed only by the test
 * setter.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

public final class CurrentUpgrade {
	private static int targetBoamDataRev = 49010500;

	private CurrentUpgrade() {
	}

	public static int getTargetBoamDataRev() {
		return targetBoamDataRev;
	}

	/**
	 * The change is static, so later callers in the same JVM see it until it is set again.
	 */
	public static void setTargetBoamDataRev_onlyForTest(final int rev) {
		targetBoamDataRev = rev;
	}
}
