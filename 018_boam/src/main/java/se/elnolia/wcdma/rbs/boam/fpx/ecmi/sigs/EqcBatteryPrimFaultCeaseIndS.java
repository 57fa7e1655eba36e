/*
 * Indication that a battery primary fault has ceased; its content comes from FaultCeasedIndImpl,
 * and only the signal number is fixed here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal EqcBatteryPrimFaultCeaseIndS.
 */
public class EqcBatteryPrimFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16820263;

	public EqcBatteryPrimFaultCeaseIndS() {
		super(SIG_NO);
	}
}
