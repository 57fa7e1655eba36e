/*
 * Indication carrying two signed ints, eventType and numberOfRejections. initSend writes them and
 * initReceive reads them in that order, tracing any IOException instead of throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal LrsDchEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsDchEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16793661;

	public int eventType;
	public int numberOfRejections;

	public LrsDchEventIndS() {
		super(SIG_NO);
	}

	/**
	 * Both reads must stay in initSend's order. If the second read fails, eventType is already
	 * updated while numberOfRejections keeps its old value.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			eventType = s.readS32();
			numberOfRejections = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsDchEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(eventType);
			s.writeS32(numberOfRejections);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsDchEventIndS: " + e);
		}
	}
}
