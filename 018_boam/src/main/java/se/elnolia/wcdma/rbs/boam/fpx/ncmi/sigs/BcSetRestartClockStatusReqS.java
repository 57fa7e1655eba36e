/*
 * Sets the restart clock status. initSend writes transactionId, clientId and activationClockStatus
 * as three signed 32-bit values, and initReceive reads them in that order. The status matches the
 * field returned by BcGetRestartClockStatusRspS, but that response leads with clientId and has no
 * transactionId, while this request sends transactionId first.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcSetRestartClockStatusReqS, answered by BcSetRestartClockStatusRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcSetRestartClockStatusReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810024;

	public int transactionId;
	public int clientId;
	/**
	 * Plain int with no range check here; whatever the sender sets is sent unchanged.
	 */
	public int activationClockStatus;

	public BcSetRestartClockStatusReqS() {
		super(SIG_NO);
	}

	public BcSetRestartClockStatusReqS(int transactionId, int clientId, int activationClockStatus) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.activationClockStatus = activationClockStatus;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			activationClockStatus = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcSetRestartClockStatusReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(activationClockStatus);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcSetRestartClockStatusReqS: " + e);
		}
	}
}
