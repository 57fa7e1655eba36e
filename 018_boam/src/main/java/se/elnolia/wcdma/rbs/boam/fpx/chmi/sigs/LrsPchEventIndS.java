/*
 * Extends EventIndImpl with two ints, written by initSend as pchEventType then cId and read by
 * initReceive in that order. With only a no-argument constructor, senders assign both fields
 * before initSend, and receivers read them after initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal LrsPchEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsPchEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16793708;

	public int pchEventType;
	public int cId;

	public LrsPchEventIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			pchEventType = s.readS32();
			cId = s.readS32();
		} catch (IOException e) {
			// If the second read fails, pchEventType is already set while cId keeps its old value;
			// the error is traced, not thrown.
			MessageLog.traceError(getClass(), "initReceive failed in LrsPchEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(pchEventType);
			s.writeS32(cId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPchEventIndS: " + e);
		}
	}
}
