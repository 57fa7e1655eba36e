/*
 * Asks for deletion of the ulsa identified by ulsaFroId, tagged with transactionId and clientId,
 * all held and sent as signed 32-bit ints. A requester fills the fields through the argument
 * constructor and calls initSend. A receiver calls initReceive on an empty instance. Both methods
 * trace an IOException through MessageLog and return normally.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteUlsaReqS, answered by EqcDeleteUlsaRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteUlsaReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821004;

	public int transactionId;
	public int clientId;
	public int ulsaFroId;

	public EqcDeleteUlsaReqS() {
		super(SIG_NO);
	}

	public EqcDeleteUlsaReqS(int transactionId, int clientId, int ulsaFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulsaFroId = ulsaFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			ulsaFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteUlsaReqS: " + e);
		}
	}

	/**
	 * The slot order transactionId, clientId, ulsaFroId must match initReceive exactly, because
	 * nothing in the payload marks which field is which.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulsaFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteUlsaReqS: " + e);
		}
	}
}
