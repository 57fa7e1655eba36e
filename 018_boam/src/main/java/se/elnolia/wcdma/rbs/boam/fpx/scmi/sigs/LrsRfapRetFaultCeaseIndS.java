/*
 * Gives the FaultCeasedIndImpl layout the signal number SIG_NO and adds no fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal LrsRfapRetFaultCeaseIndS.
 */
public class LrsRfapRetFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16803889;

	public LrsRfapRetFaultCeaseIndS() {
		super(SIG_NO);
	}
}
