/*
 * Encodes a request holding transaction, client and BBIF FRO identifiers as three unsigned 32-bit
 * words in declaration order; initReceive must read exactly what initSend writes.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetBbifParamReqS, answered by EqcGetBbifParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetBbifParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820324;

	public long transactionId;
	public long clientId;
	public long bbifFroId;

	public EqcGetBbifParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameters are all long and in wire order, so the compiler cannot catch a transactionId
	 * and clientId swapped at the call site.
	 */
	public EqcGetBbifParamReqS(long transactionId, long clientId, long bbifFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.bbifFroId = bbifFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			bbifFroId = s.readU32();
		} catch (IOException e) {
			// On a read failure the error is only traced and the method returns normally, leaving
			// later fields at their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetBbifParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(bbifFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetBbifParamReqS: " + e);
		}
	}
}
