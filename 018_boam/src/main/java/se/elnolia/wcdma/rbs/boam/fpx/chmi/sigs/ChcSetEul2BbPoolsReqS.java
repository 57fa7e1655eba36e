/*
 * Request signal carrying clientId, transactionId and featureStateEul2BasebandPools as three
 * signed 32-bit values. The three-argument constructor fills them for sending, and initReceive
 * rebuilds them in the same order, with clientId leading and transactionId second.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetEul2BbPoolsReqS, answered by ChcSetEul2BbPoolsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetEul2BbPoolsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794425;

	public int clientId;
	public int transactionId;
	public int featureStateEul2BasebandPools;

	public ChcSetEul2BbPoolsReqS() {
		super(SIG_NO);
	}

	public ChcSetEul2BbPoolsReqS(int clientId, int transactionId, int featureStateEul2BasebandPools) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureStateEul2BasebandPools = featureStateEul2BasebandPools;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureStateEul2BasebandPools = s.readS32();
		} catch (IOException e) {
			// Only traced. If the stream runs short, featureStateEul2BasebandPools, or more, keeps
			// its previous value without the caller knowing.
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetEul2BbPoolsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(featureStateEul2BasebandPools);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetEul2BbPoolsReqS: " + e);
		}
	}
}
