/*
 * Carries one signed 32-bit eventType as an indication. initSend writes it and initReceive reads
 * it, and both trace an IOException rather than throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EqcNodeBEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EqcNodeBEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16793659;

	public int eventType;

	public EqcNodeBEventIndS() {
		super(SIG_NO);
	}

	/**
	 * If the read fails, eventType keeps whatever it held before, which on a fresh instance is 0.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			eventType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcNodeBEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(eventType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcNodeBEventIndS: " + e);
		}
	}
}
