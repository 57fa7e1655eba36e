/*
 * Serialises a request of three signed 32-bit words, transactionId, clientId and saFroId, in the
 * same fixed order in both initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcDeleteSaReqS, answered by EcDeleteSaRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcDeleteSaReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821028;

	/**
	 * All three fields are ints sent with writeS32, so the full int range, negatives included, is
	 * carried.
	 */
	public int transactionId;
	public int clientId;
	public int saFroId;

	public EcDeleteSaReqS() {
		super(SIG_NO);
	}

	public EcDeleteSaReqS(int transactionId, int clientId, int saFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.saFroId = saFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			saFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcDeleteSaReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(saFroId);
		} catch (IOException e) {
			// A write failure is logged and swallowed, so the caller of initSend cannot tell from
			// the call that writing stopped part way.
			MessageLog.traceError(getClass(), "initSend failed in EcDeleteSaReqS: " + e);
		}
	}
}
