/*
 * Decodes a FRO autolock indication. initReceive reads the 32-bit froId, which FroSignalHandling
 * uses to find the subscribed MO and pass the signal to its parameterChanged.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells that the FRO locked itself (autolock): its froId, 32 bits.
 */
public abstract class FroLockInd extends UnlinkedSignal {

	protected int froId;

	public FroLockInd(final int signalNumber) {
		super(signalNumber);
	}

	public int getFroId() {
		return froId;
	}

@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// On a read failure the error is only logged, and froId keeps its previous value, 0 on
			// a fresh signal.
			froId = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO indication failed", e);
		}
	}
}
