/*
 * Asks for the ab identified by abFroId to be deleted, tagged with transactionId and clientId. All
 * three fields are signed 32-bit ints. The requester uses the three-argument constructor and
 * initSend; the receiver uses the empty constructor and initReceive. Both methods trace an
 * IOException through MessageLog instead of passing it on.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteAbReqS, answered by EqcDeleteAbRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteAbReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821010;

	public int transactionId;
	public int clientId;
	public int abFroId;

	public EqcDeleteAbReqS() {
		super(SIG_NO);
	}

	public EqcDeleteAbReqS(int transactionId, int clientId, int abFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.abFroId = abFroId;
	}

	/**
	 * Slots are read in sequence, so a failure on clientId leaves both clientId and abFroId at
	 * their prior values, 0 on a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			abFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteAbReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(abFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteAbReqS: " + e);
		}
	}
}
