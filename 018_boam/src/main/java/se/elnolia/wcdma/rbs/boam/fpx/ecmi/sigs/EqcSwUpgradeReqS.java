/*
 * Carries a client id, an upgrade phase and a service name as an OSE signal with number SIG_NO.
 * The sender sets the fields, by constructor or directly, and initSend writes them to the output
 * stream. The receiver uses the empty constructor and initReceive reads them back in the same
 * order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSwUpgradeReqS, answered by EqcSwUpgradeRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSwUpgradeReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820398;

	public long clientId;
	/**
	 * Sits between clientId and the service name on the wire, so here the name comes last, unlike
	 * the other requests that carry rbsServiceName.
	 */
	public int upgradePhase;
	public RbsServiceNameT rbsServiceName = new RbsServiceNameT();

	public EqcSwUpgradeReqS() {
		super(SIG_NO);
	}

	public EqcSwUpgradeReqS(long clientId, int upgradePhase, RbsServiceNameT rbsServiceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.upgradePhase = upgradePhase;
		this.rbsServiceName = rbsServiceName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			upgradePhase = s.readS32();
			rbsServiceName.serviceName = s.readString();
		} catch (IOException e) {
			// Traced only; a failed read leaves later fields at their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in EqcSwUpgradeReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(upgradePhase);
			s.writeString(rbsServiceName.serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSwUpgradeReqS: " + e);
		}
	}
}
