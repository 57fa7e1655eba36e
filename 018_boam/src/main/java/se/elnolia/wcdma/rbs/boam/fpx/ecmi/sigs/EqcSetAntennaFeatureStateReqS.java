/*
 * Encodes the feature state request as four 32-bit signed ints, 16 bytes, with clientId before
 * transactionId, the reverse of requests such as EqcSetAbParamReqS. The constructor arguments
 * follow that same order. Both methods handle an IOException by logging and returning, so a
 * partial read leaves the later fields unchanged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetAntennaFeatureStateReqS, answered by EqcSetAntennaFeatureStateRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetAntennaFeatureStateReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820997;

	public int clientId;
	public int transactionId;
	public int featureId;
	public int featureState;

	public EqcSetAntennaFeatureStateReqS() {
		super(SIG_NO);
	}

	/**
	 * Both leading arguments are ints, so swapping clientId and transactionId at a call site
	 * compiles and sends them reversed.
	 */
	public EqcSetAntennaFeatureStateReqS(int clientId, int transactionId, int featureId, int featureState) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureId = featureId;
		this.featureState = featureState;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureId = s.readS32();
			featureState = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetAntennaFeatureStateReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			// featureId and featureState are sent as plain ints with no range check here.
			s.writeS32(featureId);
			s.writeS32(featureState);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetAntennaFeatureStateReqS: " + e);
		}
	}
}
