package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateUlsaReqS, answered by EqcCreateUlsaRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateUlsaReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821003;

	public int transactionId;
	public int clientId;

	public EqcCreateUlsaReqS() {
		super(SIG_NO);
	}

	public EqcCreateUlsaReqS(int transactionId, int clientId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateUlsaReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateUlsaReqS: " + e);
		}
	}
}
