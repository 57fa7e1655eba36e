/*
 * Carries a request to set the feature state held in rbsFeatureStateDlPower, preceded by
 * transactionId and clientId; all three are signed 32-bit integers. The sender sends it after
 * initSend has serialised the fields. The receiver calls initReceive on an empty instance to get
 * them back.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetRbsFeatDlPcEulReqS, answered by ChcSetRbsFeatDlPcEulRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetRbsFeatDlPcEulReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793643;

	public int transactionId;
	public int clientId;
	public int rbsFeatureStateDlPower;

	public ChcSetRbsFeatDlPcEulReqS() {
		super(SIG_NO);
	}

	public ChcSetRbsFeatDlPcEulReqS(int transactionId, int clientId, int rbsFeatureStateDlPower) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rbsFeatureStateDlPower = rbsFeatureStateDlPower;
	}

	/**
	 * Reads must match initSend one for one: reading clientId before transactionId would silently
	 * swap the two identifiers, since both are plain ints.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rbsFeatureStateDlPower = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetRbsFeatDlPcEulReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rbsFeatureStateDlPower);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetRbsFeatDlPcEulReqS: " + e);
		}
	}
}
