/*
 * Asks for deletion of the subrack given by subrackID, tagged with transactionId and clientId. All
 * three travel as signed 32-bit ints, unlike the unsigned ids of the subrack creation request. The
 * argument constructor readies a signal for initSend; the empty constructor readies one for
 * initReceive. IOExceptions are only traced.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteSubrackReqS, answered by EqcDeleteSubrackRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteSubrackReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820308;

	public int transactionId;
	public int clientId;
	public int subrackID;

	public EqcDeleteSubrackReqS() {
		super(SIG_NO);
	}

	public EqcDeleteSubrackReqS(int transactionId, int clientId, int subrackID) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.subrackID = subrackID;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			subrackID = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteSubrackReqS: " + e);
		}
	}

	/**
	 * Writes the three ints in the order initReceive reads them. An IOException stops writing at
	 * that slot and is only traced through MessageLog.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(subrackID);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteSubrackReqS: " + e);
		}
	}
}
