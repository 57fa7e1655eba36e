/*
 * Serialises a request of three signed 32-bit words, transactionId, clientId and sctFroId, in one
 * order shared by initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcSectorGetParamReqS, answered by EcSectorGetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcSectorGetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820253;

	public int transactionId;
	public int clientId;
	public int sctFroId;

	public EcSectorGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Fills every field for sending; with the empty constructor all fields stay 0 until
	 * initReceive runs.
	 */
	public EcSectorGetParamReqS(int transactionId, int clientId, int sctFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sctFroId = sctFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sctFroId = s.readS32();
		} catch (IOException e) {
			// A read error is logged and swallowed; fields past the failure keep their earlier
			// values.
			MessageLog.traceError(getClass(), "initReceive failed in EcSectorGetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sctFroId);
		} catch (IOException e) {
			// A write error is only logged, so initSend returns normally even if not every field
			// was written.
			MessageLog.traceError(getClass(), "initSend failed in EcSectorGetParamReqS: " + e);
		}
	}
}
