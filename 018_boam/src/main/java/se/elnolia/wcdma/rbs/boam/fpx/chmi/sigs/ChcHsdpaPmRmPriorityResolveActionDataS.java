/*
 * Carries a single integer priority value, which stays zero unless the second constructor sets it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmRmPriorityResolveActionDataS {
	public int pmRbsHsPdschCodePrio = 0;

	public ChcHsdpaPmRmPriorityResolveActionDataS() {
	}

	public ChcHsdpaPmRmPriorityResolveActionDataS(int pmRbsHsPdschCodePrio) {
		this.pmRbsHsPdschCodePrio = pmRbsHsPdschCodePrio;
	}

}
