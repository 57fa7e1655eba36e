/*
 * Indication that a GPEH write fault has ceased; all its content and coding come from
 * FaultCeasedIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal BcGpehWriteFaultCeaseIndS.
 */
public class BcGpehWriteFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16809994;

	public BcGpehWriteFaultCeaseIndS() {
		super(SIG_NO);
	}
}
