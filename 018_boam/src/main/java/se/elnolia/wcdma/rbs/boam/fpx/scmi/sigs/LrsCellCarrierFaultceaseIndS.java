package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal LrsCellCarrierFaultceaseIndS: the fault of a cell carrier has ceased.
 * The fields go on the wire in declaration order after the inherited clientId, froId,
 * specificProblem; initSend and initReceive keep that order.
 */
public class LrsCellCarrierFaultceaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16804651;

	public LrsCellCarrierFaultceaseIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			specificProblem = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCellCarrierFaultceaseIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(specificProblem);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCellCarrierFaultceaseIndS: " + e);
		}
	}
}
