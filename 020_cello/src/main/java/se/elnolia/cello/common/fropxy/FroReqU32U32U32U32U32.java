/*
 * Builds an outgoing signal with five unsigned 32-bit fields. The constructor stores the values in
 * argument order, and initSend writes them to the signal's output stream in that same order and
 * then flushes it, giving 160 bits of payload.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U32U32U32U32 extends UnlinkedSignal {
	private int SIGNO = 0;
	private int param1;
	private int param2;
	private int param3;
	private int param4;
	private int param5;

	public int getSignalNumber()
	{
		return SIGNO;
	}

	public FroReqU32U32U32U32U32(final int signalNumber, final int param1, final int param2, final int param3, final int param4, final int param5)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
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
			out.writeU32(param5);
			// The flush comes after all five writes, and any IOException along the way is logged
			// here instead of being passed to the caller.
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
