/*
 * Asks for deletion of the cable identified by cableFroId and also carries its cableType. Four
 * signed 32-bit slots follow one another: transactionId, clientId, cableFroId and cableType. The
 * argument constructor fills all four for initSend. initReceive fills them on a signal built with
 * the empty constructor, and both methods trace an IOException rather than throw it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteCableReqS, answered by EqcDeleteCableRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteCableReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821016;

	public int transactionId;
	public int clientId;
	public int cableFroId;
	/**
	 * Sent as a plain int with no check against any set of cable types, so whatever the caller
	 * stores is written unchanged.
	 */
	public int cableType;

	public EqcDeleteCableReqS() {
		super(SIG_NO);
	}

	public EqcDeleteCableReqS(int transactionId, int clientId, int cableFroId, int cableType) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cableFroId = cableFroId;
		this.cableType = cableType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cableFroId = s.readS32();
			cableType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteCableReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cableFroId);
			s.writeS32(cableType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteCableReqS: " + e);
		}
	}
}
