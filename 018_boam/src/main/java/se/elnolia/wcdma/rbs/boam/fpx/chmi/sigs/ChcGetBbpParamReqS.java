/*
 * Carries a request of transactionId, clientId and bbpFroId and streams them in that order. Only
 * clientId uses unsigned 32-bit reads and writes.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcGetBbpParamReqS, answered by ChcGetBbpParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetBbpParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794374;

	public int transactionId;
	/**
	 * Held in a long so the unsigned 32-bit value from readU32 fits without turning negative.
	 */
	public long clientId;
	public int bbpFroId;

	public ChcGetBbpParamReqS() {
		super(SIG_NO);
	}

	public ChcGetBbpParamReqS(int transactionId, long clientId, int bbpFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.bbpFroId = bbpFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			// Read as unsigned to match the writeU32 in initSend. It is still four bytes, so the
			// layout stays three 32-bit words.
			clientId = s.readU32();
			bbpFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetBbpParamReqS: " + e);
		}
	}

	/**
	 * Write failures are only traced, never rethrown.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(bbpFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetBbpParamReqS: " + e);
		}
	}
}
