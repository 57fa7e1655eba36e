/*
 * Decodes a fault indication into the inherited fields. initReceive reads clientId, then froId,
 * then specificProblem as consecutive signed 32-bit values. The declared fields come from
 * FaultIndImpl, so this class only fixes the read order and the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication of a fault of a TR device of a cell carrier. Receive-only: initSend writes nothing, and initReceive reads clientId, froId and specificProblem
 * with no device list.
 */
public class LrsCcTrFaultIndS extends FaultIndImpl {

	public static final int SIG_NO = 16804652;

	public LrsCcTrFaultIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			froId = in.readS32();
			specificProblem = in.readS32();
		} catch (IOException e) {
			// The failure is traced and not rethrown. Any of the three fields not reached yet
			// keeps its earlier value.
			MessageLog.traceError(getClass(), "initReceive failed in LrsCcTrFaultIndS: " + e);
		}
	}

	public void initSend() {
	}
}
