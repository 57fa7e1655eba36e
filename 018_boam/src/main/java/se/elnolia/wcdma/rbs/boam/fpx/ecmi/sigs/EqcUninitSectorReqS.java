/*
 * Carries a transaction id, a client id and a sector id as an OSE signal with number SIG_NO. The
 * sender fills them and initSend writes three signed ints. The receiver starts from the empty
 * constructor and initReceive reads them back in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcUninitSectorReqS, answered by EqcUninitSectorRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcUninitSectorReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820403;

	/**
	 * All three fields are signed 32-bit ints and transactionId travels first. Unlike the other
	 * requests here, there is no service name and no unsigned client id.
	 */
	public int transactionId;
	public int clientId;
	public int sectorFroId;

	public EqcUninitSectorReqS() {
		super(SIG_NO);
	}

	public EqcUninitSectorReqS(int transactionId, int clientId, int sectorFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
		} catch (IOException e) {
			// Traced only; the caller cannot tell a failed read from a complete one.
			MessageLog.traceError(getClass(), "initReceive failed in EqcUninitSectorReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcUninitSectorReqS: " + e);
		}
	}
}
