/*
 * Serialises a request of three signed 32-bit words, transactionId, clientId and saFroId, in the
 * same fixed order for initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcGetSaParamReqS, answered by EcGetSaParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcGetSaParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821030;

	public int transactionId;
	public int clientId;
	public int saFroId;

	public EcGetSaParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The three-argument constructor is for senders; the empty one leaves every field 0 until
	 * initReceive fills it.
	 */
	public EcGetSaParamReqS(int transactionId, int clientId, int saFroId) {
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
			// Only logs a failed read; fields read before the error keep their new values and no
			// exception reaches the caller.
			MessageLog.traceError(getClass(), "initReceive failed in EcGetSaParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(saFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcGetSaParamReqS: " + e);
		}
	}
}
