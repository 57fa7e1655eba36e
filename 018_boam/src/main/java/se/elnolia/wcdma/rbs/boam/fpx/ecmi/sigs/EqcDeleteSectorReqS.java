/*
 * Asks for deletion of the sector identified by sectorFroId, with transactionId and clientId
 * carried alongside. All three are signed 32-bit ints. The argument constructor plus initSend
 * builds an outgoing signal, and the empty constructor plus initReceive decodes an incoming one.
 * Any IOException is only traced.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteSectorReqS, answered by EqcDeleteSectorRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteSectorReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820306;

	public int transactionId;
	public int clientId;
	public int sectorFroId;

	public EqcDeleteSectorReqS() {
		super(SIG_NO);
	}

	public EqcDeleteSectorReqS(int transactionId, int clientId, int sectorFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
	}

	/**
	 * Decoding starts at the first slot of the input stream. A failing read stops it, and the
	 * remaining fields keep their earlier values.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteSectorReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteSectorReqS: " + e);
		}
	}
}
