/*
 * Indication of a cable primary fault; its content comes from FaultIndImpl, and only the signal
 * number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcCablePrimFaultIndS.
 */
public class EqcCablePrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16820267;

	public EqcCablePrimFaultIndS() {
		super(SIG_NO);
	}
}
