/*
 * Supplies only the signal number; the payload and its encoding are inherited from FaultIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcExtTmaPrimFaultIndS.
 */
public class EqcExtTmaPrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16820313;

	public EqcExtTmaPrimFaultIndS() {
		super(SIG_NO);
	}
}
