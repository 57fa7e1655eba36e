/*
 * Carries a client id, a service name and a mismatch indication as an OSE signal with number
 * SIG_NO. The sender fills the fields, directly or through the full constructor, and initSend
 * writes them to the output stream. The receiver creates it with the empty constructor and
 * initReceive reads the same three values back in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSubscrGroupHwMismatchReqS, answered by EqcSubscrGroupHwMismatchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSubscrGroupHwMismatchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820396;

	public long clientId;
	/**
	 * Starts as an empty holder so initReceive can assign its name; the full constructor swaps in
	 * the caller's object itself.
	 */
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();
	public int subscrGroupHwMismatchInd;

	public EqcSubscrGroupHwMismatchReqS() {
		super(SIG_NO);
	}

	public EqcSubscrGroupHwMismatchReqS(long clientId, RbsServiceNameT rbsServiceName, int subscrGroupHwMismatchInd) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rbsServiceName = rbsServiceName;
		this.subscrGroupHwMismatchInd = subscrGroupHwMismatchInd;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			rbsServiceName.serviceName = s.readString();
			// Read last as a signed 32-bit int, matching the writeS32 in initSend.
			subscrGroupHwMismatchInd = s.readS32();
		} catch (IOException e) {
			// Only traced; the fields keep whatever values they had when the read stopped.
			MessageLog.traceError(getClass(), "initReceive failed in EqcSubscrGroupHwMismatchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeString(rbsServiceName.serviceName);
			s.writeS32(subscrGroupHwMismatchInd);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSubscrGroupHwMismatchReqS: " + e);
		}
	}
}
