/*
 * Builds an outgoing signal carrying four unsigned 32-bit values. The constructor stores them with
 * the signal number, and initSend writes them in argument order, for 4 × 32 = 128 bits of payload.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U32U32U32 extends UnlinkedSignal
{
	/**
	 * Holds the same number passed to the superclass, so that getSignalNumber can report it
	 * without asking the base class.
	 */
	private int SIGNO = 0;
	private int param1;
	private int param2;
	private int param3;
	private int param4;

	public int getSignalNumber()
	{
		return SIGNO;
	}

	public FroReqU32U32U32U32(final int signalNumber, final int param1, final int param2, final int param3, final int param4)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
	}

@Override
	public void initReceive() {
		/* Implementation is not needed in send side. */
	}
	
@Override
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(param1);
			out.writeU32(param2);
			out.writeU32(param3);
			out.writeU32(param4);
			// The flush follows the last write, so all four fields are written before the stream
			// is flushed.
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
