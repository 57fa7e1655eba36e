/*
 * Reports a restart event. initSend writes restartType, piuInstanceId, restartCauseIsValid and
 * restartCause as four signed 32-bit values, and initReceive reads them in that order. The class
 * extends EventIndImpl instead of UnlinkedSignal and defines its own initReceive and initSend for
 * these fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal BcRestartEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class BcRestartEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16809998;

	public int restartType;
	public int piuInstanceId;
	/**
	 * An int flag sent beside restartCause. Both fields are read and written whatever the flag
	 * holds.
	 */
	public int restartCauseIsValid;
	public int restartCause;

	public BcRestartEventIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			restartType = s.readS32();
			piuInstanceId = s.readS32();
			restartCauseIsValid = s.readS32();
			restartCause = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcRestartEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(restartType);
			s.writeS32(piuInstanceId);
			s.writeS32(restartCauseIsValid);
			s.writeS32(restartCause);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcRestartEventIndS: " + e);
		}
	}
}
