/*
 * Gives PlugAndPlayIndImpl a signal number and a fixed froId. Nothing of its own is read or
 * written.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.DefaultFaultDevFroId;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

/**
 * Indication signal LrsPrachDeletedIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsPrachDeletedIndS extends PlugAndPlayIndImpl {
	public static final int SIG_NO = 16793709;

	public LrsPrachDeletedIndS() {
		super(SIG_NO);
		// Set after super, so it overrides whatever froId the superclass constructor left.
		froId = DefaultFaultDevFroId.PRACH_FACTORY_ID;
	}
}
