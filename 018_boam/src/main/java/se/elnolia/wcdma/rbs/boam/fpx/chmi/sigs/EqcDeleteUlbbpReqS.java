/*
 * Carries three signed 32-bit ints. The argument constructor or direct field writes fill them,
 * initSend writes them, and initReceive reads them back in that same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteUlbbpReqS, answered by EqcDeleteUlbbpRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteUlbbpReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794372;

	public int transactionId;
	public int clientId;
	public int ulbbpFroId;

	public EqcDeleteUlbbpReqS() {
		super(SIG_NO);
	}

	public EqcDeleteUlbbpReqS(int transactionId, int clientId, int ulbbpFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulbbpFroId = ulbbpFroId;
	}

	/**
	 * The reads must mirror initSend field for field, because the stream carries no tags and
	 * swapping two reads would silently exchange their values. An IOException is traced, not
	 * rethrown.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			ulbbpFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteUlbbpReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulbbpFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteUlbbpReqS: " + e);
		}
	}
}
