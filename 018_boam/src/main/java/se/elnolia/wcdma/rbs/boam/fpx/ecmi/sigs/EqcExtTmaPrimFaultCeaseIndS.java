/*
 * Supplies only the signal number; the payload and its encoding are inherited from
 * FaultCeasedIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal EqcExtTmaPrimFaultCeaseIndS.
 */
public class EqcExtTmaPrimFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16820312;

	public EqcExtTmaPrimFaultCeaseIndS() {
		super(SIG_NO);
	}
}
