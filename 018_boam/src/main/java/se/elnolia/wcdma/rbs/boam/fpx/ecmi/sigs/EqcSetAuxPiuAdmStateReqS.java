/*
 * Holds a request of four 32-bit words, three unsigned ids followed by a signed state value, and
 * converts it to and from the OSE signal buffer. A sender sets the fields, usually through the
 * full constructor, and then calls initSend; a receiver creates an empty instance and calls
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetAuxPiuAdmStateReqS, answered by EqcSetAuxPiuAdmStateRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetAuxPiuAdmStateReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820365;

	/**
	 * Kept as long so that an unsigned 32-bit value such as 0xFFFFFFFF stays positive as
	 * 4294967295.
	 */
	public long transactionId;
	public long clientId;
	public long auxPiuFroId;
	public int newAdmState;

	public EqcSetAuxPiuAdmStateReqS() {
		super(SIG_NO);
	}

	public EqcSetAuxPiuAdmStateReqS(long transactionId, long clientId, long auxPiuFroId, int newAdmState) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.auxPiuFroId = auxPiuFroId;
		this.newAdmState = newAdmState;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			auxPiuFroId = s.readU32();
			newAdmState = s.readS32();
		} catch (IOException e) {
			// Only logged: fields read before the failure keep their new values, and no exception
			// reaches the caller.
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetAuxPiuAdmStateReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(auxPiuFroId);
			s.writeS32(newAdmState);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetAuxPiuAdmStateReqS: " + e);
		}
	}
}
