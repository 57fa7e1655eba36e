/*
 * Requests a state for a feature chosen by featureId rather than one fixed by the signal type, so
 * the feature is picked per instance. The four fields (transactionId, clientId, featureId and
 * featureState) travel as signed 32-bit integers, written by initSend and read back by
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetRbsFeatureStateReqS, answered by ChcSetRbsFeatureStateRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetRbsFeatureStateReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794421;

	public int transactionId;
	public int clientId;
	public int featureId;
	public int featureState;

	public ChcSetRbsFeatureStateReqS() {
		super(SIG_NO);
	}

	/**
	 * No check ties featureState to featureId; any pair of ints is stored and sent as given.
	 */
	public ChcSetRbsFeatureStateReqS(int transactionId, int clientId, int featureId, int featureState) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureId = featureId;
		this.featureState = featureState;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureId = s.readS32();
			// featureState is read last, so a signal cut short after featureId leaves it at its
			// earlier value, with only a trace to show the failure.
			featureState = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetRbsFeatureStateReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureId);
			s.writeS32(featureState);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetRbsFeatureStateReqS: " + e);
		}
	}
}
