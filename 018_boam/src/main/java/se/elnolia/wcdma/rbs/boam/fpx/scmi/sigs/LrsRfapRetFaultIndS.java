/*
 * Decodes a fault indication into the clientId, froId and specificProblem fields inherited from
 * FaultIndImpl, read in that order as 32-bit signed values. initSend writes nothing.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

public class LrsRfapRetFaultIndS extends FaultIndImpl {

	public static final int SIG_NO = 16802067;

	public LrsRfapRetFaultIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			froId = in.readS32();
			specificProblem = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapRetFaultIndS: " + e);
		}
	}

	public void initSend() {
	}
}
