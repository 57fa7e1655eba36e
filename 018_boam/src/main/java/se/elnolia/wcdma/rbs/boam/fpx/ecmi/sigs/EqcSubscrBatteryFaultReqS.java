/*
 * Holds a request of an unsigned client id, a service name string and a signed subscription value,
 * converted to and from the OSE signal buffer in that order. The RbsServiceNameT wrapper is
 * flattened, so only its serviceName string goes on the wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSubscrBatteryFaultReqS, answered by EqcSubscrBatteryFaultRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSubscrBatteryFaultReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820388;

	/**
	 * A long holds the unsigned 32-bit id, so 0xFFFFFFFF reads as 4294967295.
	 */
	public long clientId;
	/**
	 * initReceive writes serviceName into this existing object, so a wrapper passed to the
	 * constructor is changed when the signal is received into.
	 */
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();
	public int subscriptionRequest;

	public EqcSubscrBatteryFaultReqS() {
		super(SIG_NO);
	}

	public EqcSubscrBatteryFaultReqS(long clientId, RbsServiceNameT rbsServiceName, int subscriptionRequest) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rbsServiceName = rbsServiceName;
		this.subscriptionRequest = subscriptionRequest;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			rbsServiceName.serviceName = s.readString();
			subscriptionRequest = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSubscrBatteryFaultReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeString(rbsServiceName.serviceName);
			s.writeS32(subscriptionRequest);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSubscrBatteryFaultReqS: " + e);
		}
	}
}
