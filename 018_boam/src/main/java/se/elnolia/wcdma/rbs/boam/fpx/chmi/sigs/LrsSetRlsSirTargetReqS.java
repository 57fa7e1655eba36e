/*
 * Carries a three-integer request in an OSE signal. A sender fills it through the three-argument
 * constructor and calls initSend, and a receiver starts empty and calls initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsSetRlsSirTargetReqS, answered by LrsSetRlsSirTargetRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsSetRlsSirTargetReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793736;

	public int clientId;
	public int ccFroId;
	public int sirTarget;

	/**
	 * Leaves every field 0 until initReceive overwrites it.
	 */
	public LrsSetRlsSirTargetReqS() {
		super(SIG_NO);
	}

	public LrsSetRlsSirTargetReqS(int clientId, int ccFroId, int sirTarget) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccFroId = ccFroId;
		this.sirTarget = sirTarget;
	}

	/**
	 * Reads the three values in initSend's order. An IOException is traced and swallowed, which
	 * leaves unread fields as they were.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccFroId = s.readS32();
			sirTarget = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSetRlsSirTargetReqS: " + e);
		}
	}

	/**
	 * Each field is written as a 32-bit signed value; failures reach only the trace log.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccFroId);
			s.writeS32(sirTarget);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSetRlsSirTargetReqS: " + e);
		}
	}
}
