package se.elnolia.wcdma.rbs.boam.pms.impl;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Constants and helpers common to the PMS classes.
 */
public class PmsConst {
	/**
	 * Single-element array holding -1, used as the default value of a counter,
	 * for example when no value can be obtained.
	 */
	private final static int[] COUNTER_DEFAULT_VALUE = { -1 };

	/**
	 * @return the default value for all counters.
	 */
	public static int[] getCounterDefaultArray() {
		// Each caller gets its own copy, so changing the returned array cannot alter the shared
		// default of -1.
		return COUNTER_DEFAULT_VALUE.clone();
	}

	public static void sleep(int sleepTime) {
		MessageLog.trace(3, PmsConst.class, "Putting thread to sleep for " + sleepTime + " milliseconds.");

		try {
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			MessageLog.trace(3,PmsConst.class,
					"Sleep interupted for thread " + Thread.currentThread().getName());
		}
	}
}
