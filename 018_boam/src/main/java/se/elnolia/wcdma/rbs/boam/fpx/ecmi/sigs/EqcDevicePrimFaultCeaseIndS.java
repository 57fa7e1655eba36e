/*
 * Supplies only the signal number; the payload and its encoding are inherited from
 * FaultCeasedIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal EqcDevicePrimFaultCeaseIndS.
 */
public class EqcDevicePrimFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16820310;

	public EqcDevicePrimFaultCeaseIndS() {
		super(SIG_NO);
	}
}
