/*
 * Carries one integer sample count, zero by default or set through the second constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmSumSamplePdschCodesAddedS {
	public int sampleNumHsPdschCodesAdded = 0;

	public ChcHsdpaPmSumSamplePdschCodesAddedS() {
	}

	public ChcHsdpaPmSumSamplePdschCodesAddedS(int sampleNumHsPdschCodesAdded) {
		this.sampleNumHsPdschCodesAdded = sampleNumHsPdschCodesAdded;
	}

}
