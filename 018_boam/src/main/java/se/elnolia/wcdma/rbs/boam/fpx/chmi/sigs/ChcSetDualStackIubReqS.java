/*
 * Request signal carrying clientId, transactionId and featureStateDualStackIub as three signed
 * 32-bit values. The three-argument constructor fills them for sending. initReceive rebuilds them
 * in the same order, with clientId first, unlike requests that lead with transactionId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetDualStackIubReqS, answered by ChcSetDualStackIubRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetDualStackIubReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794415;

	public int clientId;
	public int transactionId;
	public int featureStateDualStackIub;

	public ChcSetDualStackIubReqS() {
		super(SIG_NO);
	}

	public ChcSetDualStackIubReqS(int clientId, int transactionId, int featureStateDualStackIub) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureStateDualStackIub = featureStateDualStackIub;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureStateDualStackIub = s.readS32();
		} catch (IOException e) {
			// Only traced. If the stream ends early, featureStateDualStackIub, or more, keeps its
			// previous value.
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetDualStackIubReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(featureStateDualStackIub);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetDualStackIubReqS: " + e);
		}
	}
}
