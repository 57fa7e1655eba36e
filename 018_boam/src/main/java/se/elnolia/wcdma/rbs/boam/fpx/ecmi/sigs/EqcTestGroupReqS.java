/*
 * Carries a client id, a group id, a service name and a test id as an OSE signal with number
 * SIG_NO. The sender fills the fields, directly or through the full constructor, and initSend
 * writes two unsigned ints and then the two strings. The receiver uses the empty constructor and
 * initReceive reads the same sequence back.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcTestGroupReqS, answered by EqcTestGroupRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcTestGroupReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820401;

	public long clientId;
	/**
	 * Sent as unsigned 32-bit and so held in a long, while EqcTestGroupEndIndS carries groupFroId
	 * as a signed int.
	 */
	public long groupFroId;
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();
	/**
	 * Both struct fields start as empty holders so initReceive can assign into them; the full
	 * constructor replaces them with the caller's objects.
	 */
	public RbsTestIdT testId = new RbsTestIdT();

	public EqcTestGroupReqS() {
		super(SIG_NO);
	}

	public EqcTestGroupReqS(long clientId, long groupFroId, RbsServiceNameT rbsServiceName, RbsTestIdT testId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.groupFroId = groupFroId;
		this.rbsServiceName = rbsServiceName;
		this.testId = testId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			groupFroId = s.readU32();
			rbsServiceName.serviceName = s.readString();
			testId.name = s.readString();
		} catch (IOException e) {
			// Only traced; a string read that fails leaves that string and any later one
			// unchanged.
			MessageLog.traceError(getClass(), "initReceive failed in EqcTestGroupReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeU32(groupFroId);
			s.writeString(rbsServiceName.serviceName);
			s.writeString(testId.name);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcTestGroupReqS: " + e);
		}
	}
}
