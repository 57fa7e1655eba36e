/*
 * Indication of a battery primary fault; its fields come from FaultIndImpl, and this class only
 * sets the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcBatteryPrimFaultIndS.
 */
public class EqcBatteryPrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16820264;

	public EqcBatteryPrimFaultIndS() {
		super(SIG_NO);
	}
}
