/*
 * Indication signal whose fields and encoding come from FaultCeasedIndImpl; it sets signal number
 * 16804651, one above LrsCellCarrierFaultIndS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal LrsCellCarrierFaultceaseIndS: the fault of a cell carrier has ceased.
 */
public class LrsCellCarrierFaultceaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16804651;

	public LrsCellCarrierFaultceaseIndS() {
		super(SIG_NO);
	}
}
