/*
 * Requests creation of a subrack of type subrackType. A requester builds it with the
 * three-argument constructor and calls initSend; a receiver builds an empty one and calls
 * initReceive. transactionId and clientId use the unsigned 32-bit read and write calls, and
 * subrackType uses the signed ones. An IOException in either direction is only traced.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateSubrackReqS, answered by EqcCreateSubrackRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateSubrackReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820288;

	/**
	 * Kept in a long, which can hold the whole 0 to 4294967295 range of the U32 slot; clientId
	 * below is stored the same way.
	 */
	public long transactionId;
	public long clientId;
	public int subrackType;

	public EqcCreateSubrackReqS() {
		super(SIG_NO);
	}

	public EqcCreateSubrackReqS(long transactionId, long clientId, int subrackType) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.subrackType = subrackType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			subrackType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateSubrackReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(subrackType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateSubrackReqS: " + e);
		}
	}
}
