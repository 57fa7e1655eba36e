/*
 * Indication with two signed ints, fachEventType and cId. initSend writes them and initReceive
 * reads them in that order, and IOExceptions are traced rather than thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal LrsFachEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsFachEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16793680;

	public int fachEventType;
	public int cId;

	public LrsFachEventIndS() {
		super(SIG_NO);
	}

	/**
	 * The read order must match initSend. If the second read fails, fachEventType is already
	 * updated but cId keeps its old value.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			fachEventType = s.readS32();
			cId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsFachEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(fachEventType);
			s.writeS32(cId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsFachEventIndS: " + e);
		}
	}
}
