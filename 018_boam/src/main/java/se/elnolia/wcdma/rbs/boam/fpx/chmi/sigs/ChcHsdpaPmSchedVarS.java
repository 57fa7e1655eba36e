/*
 * Wraps one integer array, zero-filled with 31 entries by default or taken by reference from the
 * caller.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmSchedVarS {
	public int[] usedCqi = null;

	public ChcHsdpaPmSchedVarS() {
		usedCqi = new int[31];
	}

	public ChcHsdpaPmSchedVarS(int[] usedCqi) {
		this.usedCqi = usedCqi;
	}

}
