/*
 * Builds an outgoing signal whose payload is a single unsigned 32-bit field. The constructor fixes
 * the signal number and value, and initSend writes the value to the signal's output stream.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32 extends UnlinkedSignal {
	/**
	 * Mirrors the number given to the superclass so getSignalNumber can return it.
	 */
	private int SIGNO = 0;
	private int param1;

	public int getSignalNumber() {
		return SIGNO;
	}

	public FroReqU32(final int signalNumber, final int param1)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
	}

@Override
	public void initReceive() {
		/* Implementation is not needed in send side. */
	}

@Override
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(param1);
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
