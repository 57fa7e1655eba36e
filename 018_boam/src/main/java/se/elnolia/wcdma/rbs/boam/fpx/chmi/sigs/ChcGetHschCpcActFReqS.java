/*
 * Request signal carrying two signed 32-bit values, clientId then bbPoolId. The two-argument
 * constructor fills them for sending, and initReceive fills an empty instance on the receiving
 * side.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcGetHschCpcActFReqS, answered by ChcGetHschCpcActFRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetHschCpcActFReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793627;

	public int clientId;
	public int bbPoolId;

	public ChcGetHschCpcActFReqS() {
		super(SIG_NO);
	}

	public ChcGetHschCpcActFReqS(int clientId, int bbPoolId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.bbPoolId = bbPoolId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			bbPoolId = s.readS32();
		} catch (IOException e) {
			// A short stream leaves bbPoolId, or both fields, at their previous values; the
			// failure is only traced and not passed on.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetHschCpcActFReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(bbPoolId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetHschCpcActFReqS: " + e);
		}
	}
}
