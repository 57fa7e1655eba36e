/*
 * Request signal carrying four values of mixed width. transactionId, bbpFroId and
 * maxNumADchReservation are signed 32-bit, and clientId is unsigned 32-bit. The four-argument
 * constructor fills them for sending, and initReceive rebuilds them in the same order, so each
 * slot's signedness must match on both ends.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetBbpParamReqS, answered by ChcSetBbpParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetBbpParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794375;

	public int transactionId;
	/**
	 * The only unsigned field, hence long. A peer must read this second slot with readU32 while
	 * the other three use readS32.
	 */
	public long clientId;
	public int bbpFroId;
	public int maxNumADchReservation;

	public ChcSetBbpParamReqS() {
		super(SIG_NO);
	}

	public ChcSetBbpParamReqS(int transactionId, long clientId, int bbpFroId, int maxNumADchReservation) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.bbpFroId = bbpFroId;
		this.maxNumADchReservation = maxNumADchReservation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readU32();
			bbpFroId = s.readS32();
			maxNumADchReservation = s.readS32();
		} catch (IOException e) {
			// Only traced. A short stream leaves the later fields at their previous values, and
			// the caller gets no error.
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetBbpParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(bbpFroId);
			s.writeS32(maxNumADchReservation);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetBbpParamReqS: " + e);
		}
	}
}
