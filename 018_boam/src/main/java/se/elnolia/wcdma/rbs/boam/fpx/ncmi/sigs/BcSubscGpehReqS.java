/*
 * Subscribes a client to GPEH, or unsubscribes it, by service name. initSend writes
 * subscribeOperation and clientId as signed 32-bit values and then serviceName as a string, and
 * initReceive reads them back in that order. subscribeOperation comes ahead of clientId in the
 * wire layout.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcSubscGpehReqS, answered by BcSubscGpehRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcSubscGpehReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16809999;

	/**
	 * An int operation code that the code here neither checks nor interprets.
	 */
	public int subscribeOperation;
	public int clientId;
	/**
	 * Empty by default, so the no-argument constructor still leaves a string to write.
	 */
	public String serviceName = "";

	public BcSubscGpehReqS() {
		super(SIG_NO);
	}

	public BcSubscGpehReqS(int subscribeOperation, int clientId, String serviceName) {
		super(SIG_NO);
		this.subscribeOperation = subscribeOperation;
		this.clientId = clientId;
		this.serviceName = serviceName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			subscribeOperation = s.readS32();
			clientId = s.readS32();
			serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcSubscGpehReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(subscribeOperation);
			s.writeS32(clientId);
			s.writeString(serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcSubscGpehReqS: " + e);
		}
	}
}
