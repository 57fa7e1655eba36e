/*
 * Carries a cell fault subscription request: a signed 32-bit clientId, a service name string held
 * in a ChcServiceNameT, and a subscriptionRequest integer. initSend writes them in that sequence,
 * using writeString for the name. initReceive reads them back into the instance's fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSubscrCellFaultReqS, answered by ChcSubscrCellFaultRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSubscrCellFaultReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793653;

	public int clientId;
	/**
	 * Defaulted so that initReceive on a no-argument instance has an object to write serviceName
	 * into.
	 */
	public ChcServiceNameT chcServiceName = new ChcServiceNameT();
	public int subscriptionRequest;

	public ChcSubscrCellFaultReqS() {
		super(SIG_NO);
	}

	public ChcSubscrCellFaultReqS(int clientId, ChcServiceNameT chcServiceName, int subscriptionRequest) {
		super(SIG_NO);
		this.clientId = clientId;
		this.chcServiceName = chcServiceName;
		this.subscriptionRequest = subscriptionRequest;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			// Writes into the existing chcServiceName object rather than replacing it, so an
			// object passed to the constructor is altered if that instance later receives.
			chcServiceName.serviceName = s.readString();
			subscriptionRequest = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSubscrCellFaultReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeString(chcServiceName.serviceName);
			s.writeS32(subscriptionRequest);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSubscrCellFaultReqS: " + e);
		}
	}
}
