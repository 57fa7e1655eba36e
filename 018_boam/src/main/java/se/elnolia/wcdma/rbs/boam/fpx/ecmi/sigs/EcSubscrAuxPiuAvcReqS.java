/*
 * Subscription request passed between processes as an OSE signal: the sender fills the public
 * fields, or uses the three-argument constructor, and calls initSend to write them into the signal
 * buffer. The receiver calls initReceive once before reading any field, to fill them back from
 * that buffer. From the nested struct only serviceName travels, as a string after the two signed
 * 32-bit integers.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcSubscrAuxPiuAvcReqS, answered by EcSubscrAuxPiuAvcRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcSubscrAuxPiuAvcReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820259;

	public int clientId;
	public int subscribeOperation;
	/**
	 * Starts as a fresh struct so that initReceive can write serviceName into it without a null
	 * check.
	 */
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();

	public EcSubscrAuxPiuAvcReqS() {
		super(SIG_NO);
	}

	public EcSubscrAuxPiuAvcReqS(int clientId, int subscribeOperation, RbsServiceNameT rbsServiceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.subscribeOperation = subscribeOperation;
		// The caller's struct is stored by reference, so later changes by the caller show up in
		// this signal; passing null makes initSend fail with a NullPointerException when it reads
		// serviceName.
		this.rbsServiceName = rbsServiceName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			subscribeOperation = s.readS32();
			rbsServiceName.serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcSubscrAuxPiuAvcReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(subscribeOperation);
			s.writeString(rbsServiceName.serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcSubscrAuxPiuAvcReqS: " + e);
		}
	}
}
