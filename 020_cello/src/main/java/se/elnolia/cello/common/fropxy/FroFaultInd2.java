/*
 * Fault indication whose specific problem is 16 bits. It overrides initReceive to read a 32-bit
 * froId and then a 16-bit problem into FroFaultInd's fields, so it is handled as any FroFaultInd.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Fault indication of a FRO: its froId (32 bits) and a 16-bit specific problem.
 */
public abstract class FroFaultInd2 extends FroFaultInd {

	public FroFaultInd2(final int signalNumber) {
		super(signalNumber);
	}

@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			froId = (int) in.readU32();
			// Unsigned 16-bit, so 0 to 65535.
			specificProblem = in.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO indication failed", e);
		}
	}
}
