/*
 * Fault indication that carries its events. initReceive reads, in order, froId, specificProblem,
 * the primary flag, the id count and that many ids, all 32 bits. Being a FroFaultInd, it takes
 * FroSignalHandling's fault branch.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Fault indication of a FRO with the events behind it: froId, specific problem, whether the
 * fault is primary (non-zero) and the number of event ids followed by the ids, all 32 bits.
 */
public abstract class FroFaultInd4 extends FroFaultInd {

	protected int primaryInd;

	protected int noOfEventId;

	/**
	 * Starts empty, so getEventId returns an empty array when no ids were read.
	 */
	protected int[] eventId = new int[0];

	public FroFaultInd4(final int signalNumber) {
		super(signalNumber);
	}

	public boolean isPrimary() {
		return primaryInd != 0;
	}

	public int getNoOfEvent() {
		return noOfEventId;
	}

	public int[] getEventId() {
		// Returns the field itself, so a caller's changes show in the signal.
		return eventId;
	}

@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			froId = (int) in.readU32();
			specificProblem = (int) in.readU32();
			primaryInd = (int) in.readU32();
			noOfEventId = (int) in.readU32();
			// The count just read sizes the array, so it must come first. With a count of 3, the
			// next three words become eventId[0] to eventId[2].
			eventId = in.readS32Array(noOfEventId);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO indication failed", e);
		}
	}
}
