/*
 * Holds a request of two unsigned ids, a signed start value and another unsigned id, converted to
 * and from the OSE signal buffer in that order. Because the signed startState sits between
 * unsigned ids, each read and write call must match its counterpart in type as well as in
 * position.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetProgramStateReqS, answered by EqcSetProgramStateRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetProgramStateReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820373;

	/**
	 * Unsigned ids are kept in long so that values of 2147483648 and above stay positive.
	 */
	public long transactionId;
	public long clientId;
	public int startState;
	public long groupFroId;

	public EqcSetProgramStateReqS() {
		super(SIG_NO);
	}

	public EqcSetProgramStateReqS(long transactionId, long clientId, int startState, long groupFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.startState = startState;
		this.groupFroId = groupFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			// Because this uses readS32 rather than readU32, a wire value of 0xFFFFFFFF arrives as
			// -1.
			startState = s.readS32();
			groupFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetProgramStateReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(startState);
			s.writeU32(groupFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetProgramStateReqS: " + e);
		}
	}
}
