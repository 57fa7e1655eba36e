/*
 * Carries a group event as two 32-bit signed ints, 8 bytes: the event type, then
 * additionalTextEvent. initReceive sets only these two fields and leaves the inherited froId
 * unchanged. The started and log-config indications differ here, since they copy the received
 * group id into froId. Stream errors are logged and not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EqcGroupEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EqcGroupEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16820352;

	public int groupEventType;
	public int additionalTextEvent;

	public EqcGroupEventIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Read order must match initSend, with the type first.
			groupEventType = s.readS32();
			additionalTextEvent = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGroupEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(groupEventType);
			s.writeS32(additionalTextEvent);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGroupEventIndS: " + e);
		}
	}
}
