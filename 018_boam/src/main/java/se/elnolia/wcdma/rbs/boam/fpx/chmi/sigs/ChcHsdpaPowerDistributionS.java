/*
 * Holds four power-sum arrays, two of them for HS-FACH, each zero-filled with 103 entries by the
 * no-argument constructor or taken by reference by the other constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPowerDistributionS {
	public int[] pmSumOfHsScchUsedPwrHsFach = null;
	public int[] pmSumOfHsUsedPwrHsFach = null;
	public int[] pmSumOfHsUsedPwr = null;
	public int[] pmSumOfHsScchUsedPwr = null;

	public ChcHsdpaPowerDistributionS() {
		// All four arrays share the length 103, so one index from 0 to 102 reaches the matching
		// entry in each.
		pmSumOfHsScchUsedPwrHsFach = new int[103];
		pmSumOfHsUsedPwrHsFach = new int[103];
		pmSumOfHsUsedPwr = new int[103];
		pmSumOfHsScchUsedPwr = new int[103];
	}

	public ChcHsdpaPowerDistributionS(int[] pmSumOfHsScchUsedPwrHsFach,
			int[] pmSumOfHsUsedPwrHsFach, int[] pmSumOfHsUsedPwr,
			int[] pmSumOfHsScchUsedPwr) {
		this.pmSumOfHsScchUsedPwrHsFach = pmSumOfHsScchUsedPwrHsFach;
		this.pmSumOfHsUsedPwrHsFach = pmSumOfHsUsedPwrHsFach;
		this.pmSumOfHsUsedPwr = pmSumOfHsUsedPwr;
		this.pmSumOfHsScchUsedPwr = pmSumOfHsScchUsedPwr;
	}

}
