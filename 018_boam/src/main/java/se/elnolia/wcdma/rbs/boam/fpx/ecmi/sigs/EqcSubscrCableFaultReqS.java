/*
 * Carries a client id, a service name and a fault indication as an OSE signal with number SIG_NO.
 * A sender fills the fields, through the full constructor or directly, and calls initSend to write
 * them to the signal's output stream. A receiver builds it with the empty constructor and calls
 * initReceive to read them back.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSubscrCableFaultReqS, answered by EqcSubscrCableFaultRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSubscrCableFaultReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820392;

	public long cli;
	/**
	 * Pre-built so initReceive has an object to store the read name in; the full constructor
	 * replaces it with the caller's object by reference.
	 */
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();
	public int subscrCablePrimFaultInd;

	public EqcSubscrCableFaultReqS() {
		super(SIG_NO);
	}

	public EqcSubscrCableFaultReqS(long cli, RbsServiceNameT rbsServiceName, int subscrCablePrimFaultInd) {
		super(SIG_NO);
		this.cli = cli;
		this.rbsServiceName = rbsServiceName;
		this.subscrCablePrimFaultInd = subscrCablePrimFaultInd;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cli = s.readU32();
			rbsServiceName.serviceName = s.readString();
			subscrCablePrimFaultInd = s.readS32();
		} catch (IOException e) {
			// A stream failure is only traced, not rethrown, so fields read before it keep their
			// new values and the rest keep their old ones.
			MessageLog.traceError(getClass(), "initReceive failed in EqcSubscrCableFaultReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(cli);
			s.writeString(rbsServiceName.serviceName);
			s.writeS32(subscrCablePrimFaultInd);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSubscrCableFaultReqS: " + e);
		}
	}
}
