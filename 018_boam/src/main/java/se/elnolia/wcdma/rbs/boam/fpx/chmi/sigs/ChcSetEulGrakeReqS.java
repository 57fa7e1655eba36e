/*
 * Holds a request to set one feature state, sent as clientId, transactionId and the state value,
 * each a signed 32-bit integer. The sender builds it with the three-argument constructor and calls
 * initSend to serialise it. The receiver creates an empty instance and calls initReceive, which
 * must read in exactly the sequence initSend wrote.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetEulGrakeReqS, answered by ChcSetEulGrakeRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetEulGrakeReqS extends UnlinkedSignal {
	/**
	 * Both constructors pass this number to UnlinkedSignal, so every instance, empty or filled, is
	 * tagged with it.
	 */
	public static final int SIG_NO = 16794427;

	public int clientId;
	public int transactionId;
	public int featureStateEulGrake;

	public ChcSetEulGrakeReqS() {
		super(SIG_NO);
	}

	public ChcSetEulGrakeReqS(int clientId, int transactionId, int featureStateEulGrake) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureStateEulGrake = featureStateEulGrake;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureStateEulGrake = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetEulGrakeReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(featureStateEulGrake);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetEulGrakeReqS: " + e);
		}
	}
}
