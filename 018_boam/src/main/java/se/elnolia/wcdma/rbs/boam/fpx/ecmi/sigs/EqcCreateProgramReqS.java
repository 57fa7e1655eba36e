/*
 * Request whose initSend writes transactionId, clientId and groupFroId as unsigned 32-bit values
 * held in long fields, then startState and programType as signed ints. initReceive reads the same
 * five values in that order, so the two methods must keep the same widths and order. The receiver
 * calls initReceive before reading any field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateProgramReqS, answered by EqcCreateProgramRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateProgramReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820282;

	public long transactionId;
	public long clientId;
	public long groupFroId;
	public int startState;
	public RbsLmIdT rbsLmId = new RbsLmIdT();
	public int programType;

	public EqcCreateProgramReqS() {
		super(SIG_NO);
	}

	/**
	 * Keeps the given RbsLmIdT reference itself rather than a copy, so later changes by the caller
	 * show up in this signal.
	 */
	public EqcCreateProgramReqS(long transactionId, long clientId, long groupFroId, int startState, RbsLmIdT rbsLmId, int programType) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
		this.startState = startState;
		this.rbsLmId = rbsLmId;
		this.programType = programType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Unsigned reads go into long fields, so values up to 4294967295 stay positive; the
			// matching writeU32 calls in initSend keep the widths in step.
			transactionId = s.readU32();
			clientId = s.readU32();
			groupFroId = s.readU32();
			startState = s.readS32();
			programType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateProgramReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(groupFroId);
			s.writeS32(startState);
			s.writeS32(programType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateProgramReqS: " + e);
		}
	}
}
