/*
 * Indication whose fields and encoding come from EventIndImpl; the class adds just its signal
 * number, passed through its one empty constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EcHwPidChangedIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EcHwPidChangedIndS extends EventIndImpl {
	public static final int SIG_NO = 16820252;

	public EcHwPidChangedIndS() {
		super(SIG_NO);
	}
}
