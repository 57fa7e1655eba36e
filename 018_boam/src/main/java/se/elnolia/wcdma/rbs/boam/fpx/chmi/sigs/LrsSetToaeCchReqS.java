/*
 * Carries a three-integer request in an OSE signal. It is built with the three-argument
 * constructor before initSend, or built empty and filled by initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsSetToaeCchReqS, answered by LrsSetToaeCchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsSetToaeCchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794437;

	/**
	 * Goes first on the wire, ahead of clientId, which sets this layout apart from the requests
	 * that lead with clientId.
	 */
	public int transactionId;
	public int clientId;
	public int toAE;

	public LrsSetToaeCchReqS() {
		super(SIG_NO);
	}

	public LrsSetToaeCchReqS(int transactionId, int clientId, int toAE) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.toAE = toAE;
	}

	/**
	 * Reads in the same order initSend writes. An IOException is only logged, so a partial read
	 * leaves later fields unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			toAE = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSetToaeCchReqS: " + e);
		}
	}

	/**
	 * Write errors are traced and not reported to the caller.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(toAE);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSetToaeCchReqS: " + e);
		}
	}
}
