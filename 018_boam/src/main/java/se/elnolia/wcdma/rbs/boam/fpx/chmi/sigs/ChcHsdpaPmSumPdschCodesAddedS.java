/*
 * Carries one integer sum, zero by default or set through the second constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmSumPdschCodesAddedS {
	public int sumNumHsPdschCodesAdded = 0;

	public ChcHsdpaPmSumPdschCodesAddedS() {
	}

	public ChcHsdpaPmSumPdschCodesAddedS(int sumNumHsPdschCodesAdded) {
		this.sumNumHsPdschCodesAdded = sumNumHsPdschCodesAdded;
	}

}
