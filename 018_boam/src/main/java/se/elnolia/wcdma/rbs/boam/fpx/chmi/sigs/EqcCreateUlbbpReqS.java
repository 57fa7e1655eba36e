/*
 * Carries a request of three signed 32-bit ints between processes. A sender fills the fields,
 * either directly or through the argument constructor, and calls initSend to write them. A
 * receiver calls initReceive to read them back in that same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateUlbbpReqS, answered by EqcCreateUlbbpRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateUlbbpReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794369;

	public int transactionId;
	public int clientId;
	public int ulbbpId;

	public EqcCreateUlbbpReqS() {
		super(SIG_NO);
	}

	public EqcCreateUlbbpReqS(int transactionId, int clientId, int ulbbpId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulbbpId = ulbbpId;
	}

	/**
	 * The stream has no field tags, so the reads must mirror initSend exactly. On an IOException
	 * the error is traced and not rethrown, and any field not yet read keeps its previous value.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			ulbbpId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateUlbbpReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulbbpId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateUlbbpReqS: " + e);
		}
	}
}
