/*
 * Builds an outgoing signal with seven unsigned 32-bit fields. The constructor takes the signal
 * number and the seven values, and initSend writes them in argument order and then flushes the
 * stream, for 7 × 32 = 224 bits of payload.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U32U32U32U32U32U32 extends UnlinkedSignal {
	private int SIGNO = 0;
	private int param1;
	private int param2;
	private int param3;
	private int param4;
	private int param5;
	private int param6;
	private int param7;

	public int getSignalNumber()
	{
		return SIGNO;
	}

	/**
	 * Each argument maps to the field of the same number, so param1 is first on the wire and
	 * param7 is last.
	 */
	public FroReqU32U32U32U32U32U32U32(final int signalNumber, final int param1, final int param2, final int param3, final int param4, final int param5, final int param6, final int param7)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param6 = param6;
		this.param7 = param7;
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
			out.writeU32(param6);
			out.writeU32(param7);
			out.flush();
		} catch (IOException e) {
			// Any IOException is traced and swallowed, so initSend returns normally even if the
			// signal payload was not written.
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
