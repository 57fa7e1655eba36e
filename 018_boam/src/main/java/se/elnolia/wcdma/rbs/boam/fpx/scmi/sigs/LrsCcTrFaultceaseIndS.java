/*
 * Indication signal whose fields and encoding come wholly from FaultCeasedIndImpl; it sets signal
 * number 16804653, one above LrsCcTrFaultIndS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal LrsCcTrFaultceaseIndS: the fault of a TR device of a cell carrier has ceased.
 */
public class LrsCcTrFaultceaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16804653;

	public LrsCcTrFaultceaseIndS() {
		super(SIG_NO);
	}
}
