/*
 * Indication that a cable primary fault has ceased; its content comes from FaultCeasedIndImpl, and
 * only the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal EqcCablePrimFaultCeaseIndS.
 */
public class EqcCablePrimFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16820266;

	public EqcCablePrimFaultCeaseIndS() {
		super(SIG_NO);
	}
}
