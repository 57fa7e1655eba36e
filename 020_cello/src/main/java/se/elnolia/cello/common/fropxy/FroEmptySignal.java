/*
 * Passes only the signal number to UnlinkedSignal, so instances carry no data beyond it.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.system.UnlinkedSignal;

/**
 * A signal with no fields, only its number (subscribe requests and the like).
 */
public class FroEmptySignal extends UnlinkedSignal {

	public FroEmptySignal(final int signalNumber) {
		super(signalNumber);
	}
}
