/*
 * Decodes a FRO event indication when it arrives. initReceive reads the 32-bit froId from the
 * signal's input stream and getFroId returns it. Concrete subclasses supply the signal number.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Event indication of a FRO: its froId, 32 bits.
 */
public abstract class FroEventInd extends UnlinkedSignal {

	protected int froId;

	public FroEventInd(final int signalNumber) {
		super(signalNumber);
	}

	public int getFroId() {
		return froId;
	}

@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The unsigned 32-bit value is cast to int, so ids of 2^31 and above come out
			// negative. A read failure is only logged, and froId keeps its previous value, 0 on a
			// fresh signal.
			froId = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO indication failed", e);
		}
	}
}
