package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsGetToaeCchReqS, answered by LrsGetToaeCchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsGetToaeCchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794436;

	public int transactionId;
	public int clientId;

	public LrsGetToaeCchReqS() {
		super(SIG_NO);
	}

	public LrsGetToaeCchReqS(int transactionId, int clientId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in LrsGetToaeCchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsGetToaeCchReqS: " + e);
		}
	}
}
