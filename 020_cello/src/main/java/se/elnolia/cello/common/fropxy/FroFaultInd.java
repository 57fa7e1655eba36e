/*
 * Decodes a FRO fault indication. initReceive reads froId and then specificProblem as unsigned
 * 32-bit words into protected fields, which subclasses with other layouts reuse. FroSignalHandling
 * reads the fields through the getters.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Fault indication of a FRO: its froId and the specific problem, both 32 bits.
 */
public abstract class FroFaultInd extends UnlinkedSignal {

	protected int froId;

	protected int specificProblem;

	public FroFaultInd(final int signalNumber) {
		super(signalNumber);
	}

	public int getFroId() {
		return froId;
	}

	public int getSpecificProblem() {
		return specificProblem;
	}

@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// Values of 2^31 and above become negative after the int cast. On an IOException the
			// failure is logged, and fields not yet read keep their values.
			froId = (int) in.readU32();
			specificProblem = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO indication failed", e);
		}
	}
}
