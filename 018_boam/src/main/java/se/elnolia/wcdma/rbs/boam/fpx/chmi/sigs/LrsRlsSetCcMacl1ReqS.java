/*
 * Carries a six-integer request in an OSE signal. A sender builds it with the six-argument
 * constructor and calls initSend, and a receiver builds it empty and calls initReceive. Every
 * field is one 32-bit signed value, so the wire form is six consecutive integers.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsSetCcMacl1ReqS, answered by LrsRlsSetCcMacl1RspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsSetCcMacl1ReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793728;

	public int clientId;
	public int ccId;
	/**
	 * Each Mode field precedes its value on the wire, so both pairs must keep their order in both
	 * methods.
	 */
	public int dpchSyncStateMode;
	public int dpchSyncState;
	public int rxQualAchievableMode;
	public int rxQualAchievable;

	/**
	 * Receive-side constructor; the fields stay 0 until initReceive fills them.
	 */
	public LrsRlsSetCcMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsSetCcMacl1ReqS(int clientId, int ccId, int dpchSyncStateMode, int dpchSyncState, int rxQualAchievableMode, int rxQualAchievable) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dpchSyncStateMode = dpchSyncStateMode;
		this.dpchSyncState = dpchSyncState;
		this.rxQualAchievableMode = rxQualAchievableMode;
		this.rxQualAchievable = rxQualAchievable;
	}

	/**
	 * Reads the six values in initSend's order. An IOException is logged and not thrown, so fields
	 * after the failing read keep their previous values.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dpchSyncStateMode = s.readS32();
			dpchSyncState = s.readS32();
			rxQualAchievableMode = s.readS32();
			rxQualAchievable = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsSetCcMacl1ReqS: " + e);
		}
	}

	/**
	 * Write errors are traced only, and the caller cannot tell that the signal is incomplete.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dpchSyncStateMode);
			s.writeS32(dpchSyncState);
			s.writeS32(rxQualAchievableMode);
			s.writeS32(rxQualAchievable);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsSetCcMacl1ReqS: " + e);
		}
	}
}
