/*
 * Carries a request of three values, written by initSend and read by initReceive in one shared
 * order. Unlike the two fields around it, the middle field goes on the wire as an unsigned value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteDlbbpReqS, answered by EqcDeleteDlbbpRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteDlbbpReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794370;

	public int transactionId;
	/**
	 * Held in a long because it is written with writeU32 and read with readU32. Only 0 through
	 * 4294967295 fit that unsigned 32-bit field.
	 */
	public long clientId;
	public int dlbbpFroId;

	public EqcDeleteDlbbpReqS() {
		super(SIG_NO);
	}

	public EqcDeleteDlbbpReqS(int transactionId, long clientId, int dlbbpFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.dlbbpFroId = dlbbpFroId;
	}

	/**
	 * A read failure is traced and swallowed, so the caller sees no error and fields after the
	 * failing read keep their earlier values.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readU32();
			dlbbpFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteDlbbpReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(dlbbpFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteDlbbpReqS: " + e);
		}
	}
}
