/*
 * Builds an outgoing signal with two unsigned 32-bit fields. The constructor keeps the values in
 * argument order, and initSend writes param1 and then param2 to the signal's output stream before
 * flushing it.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U32 extends UnlinkedSignal {
	private int SIGNO = 0;
	private int param1;
	private int param2;

	public int getSignalNumber()
	{
		return SIGNO;
	}

	public FroReqU32U32(final int signalNumber, final int param1, final int param2)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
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
			// The receiver must read the two 32-bit fields in this order, because the layout is
			// set only by the order of the writes.
			out.writeU32(param2);
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
