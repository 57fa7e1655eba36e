/*
 * Packs three ints into a signal and unpacks them in the same order. Callers either pass all three
 * to the constructor or assign the public fields, then rely on initSend to copy them out. On
 * receipt the fields hold meaningful data only once initReceive has run.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetFlexSchedReqS, answered by LrsHsdpaSetFlexSchedRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetFlexSchedReqS extends UnlinkedSignal {
	/**
	 * Passed to UnlinkedSignal in both constructors.
	 */
	public static final int SIG_NO = 16794403;

	public int transactionId;
	public int clientId;
	public int featureStateHsdpaFlexibleScheduler;

	public LrsHsdpaSetFlexSchedReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetFlexSchedReqS(int transactionId, int clientId, int featureStateHsdpaFlexibleScheduler) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureStateHsdpaFlexibleScheduler = featureStateHsdpaFlexibleScheduler;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureStateHsdpaFlexibleScheduler = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetFlexSchedReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureStateHsdpaFlexibleScheduler);
		} catch (IOException e) {
			// initSend traces the IOException and returns, so the caller cannot tell a partly
			// written buffer from a full one.
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetFlexSchedReqS: " + e);
		}
	}
}
