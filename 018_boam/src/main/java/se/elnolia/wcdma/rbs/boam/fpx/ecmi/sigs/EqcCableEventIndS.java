/*
 * Cable event indication whose payload and serialization come entirely from EventIndImpl; this
 * class only supplies the signal number passed to that superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EqcCableEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EqcCableEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16820265;

	public EqcCableEventIndS() {
		super(SIG_NO);
	}
}
