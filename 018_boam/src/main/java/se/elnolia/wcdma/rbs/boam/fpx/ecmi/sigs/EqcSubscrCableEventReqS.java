/*
 * Holds a request of an unsigned id, a service name string and a signed value, converted to and
 * from the OSE signal buffer in that order. Its layout matches EqcSubscrBatteryFaultReqS field for
 * field, though the fields here are named cli and subsrCableEventInd.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSubscrCableEventReqS, answered by EqcSubscrCableEventRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSubscrCableEventReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820390;

	public long cli;
	/**
	 * Only serviceName is encoded; initReceive sets it on this existing object rather than
	 * replacing the object.
	 */
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();
	public int subsrCableEventInd;

	public EqcSubscrCableEventReqS() {
		super(SIG_NO);
	}

	public EqcSubscrCableEventReqS(long cli, RbsServiceNameT rbsServiceName, int subsrCableEventInd) {
		super(SIG_NO);
		this.cli = cli;
		this.rbsServiceName = rbsServiceName;
		this.subsrCableEventInd = subsrCableEventInd;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cli = s.readU32();
			rbsServiceName.serviceName = s.readString();
			subsrCableEventInd = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSubscrCableEventReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(cli);
			s.writeString(rbsServiceName.serviceName);
			s.writeS32(subsrCableEventInd);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSubscrCableEventReqS: " + e);
		}
	}
}
