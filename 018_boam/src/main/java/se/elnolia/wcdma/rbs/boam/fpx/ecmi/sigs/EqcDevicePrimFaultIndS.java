/*
 * Supplies only the signal number; the payload and its encoding are inherited from FaultIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcDevicePrimFaultIndS.
 */
public class EqcDevicePrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16820311;

	public EqcDevicePrimFaultIndS() {
		super(SIG_NO);
	}
}
