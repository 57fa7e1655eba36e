/*
 * Request signal carrying clientId and measType as two signed 32-bit values. The two-argument
 * constructor fills them for sending, and initReceive fills an empty instance on the receiving
 * side in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcHsdpaRbsStopPmReqS, answered by ChcHsdpaRbsStopPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcHsdpaRbsStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794409;

	public int clientId;
	public int measType;

	public ChcHsdpaRbsStopPmReqS() {
		super(SIG_NO);
	}

	public ChcHsdpaRbsStopPmReqS(int clientId, int measType) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
		} catch (IOException e) {
			// Only traced. A short stream leaves measType, or both fields, at their previous
			// values.
			MessageLog.traceError(getClass(), "initReceive failed in ChcHsdpaRbsStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcHsdpaRbsStopPmReqS: " + e);
		}
	}
}
