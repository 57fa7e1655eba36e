/*
 * Indication of a GPEH write fault; its content and coding come from FaultIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal BcGpehWriteFaultIndS.
 */
public class BcGpehWriteFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16809995;

	public BcGpehWriteFaultIndS() {
		super(SIG_NO);
	}
}
