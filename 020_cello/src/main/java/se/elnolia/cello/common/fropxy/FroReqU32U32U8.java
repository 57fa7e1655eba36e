/*
 * Builds an outgoing signal with two 32-bit fields and one trailing 8-bit field. The constructor
 * records the values, and initSend writes them in argument order before flushing, giving a 72-bit
 * payload.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U32U8 extends UnlinkedSignal
{
	private int SIGNO = 0;
	private int param1;
	private int param2;
	private int param3;

	public int getSignalNumber()
	{
		return SIGNO;
	}

	public FroReqU32U32U8(final int signalNumber, final int param1, final int param2, final int param3)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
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
			// param3 goes out as the 8-bit field, after both 32-bit fields.
			out.writeU8(param3);
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
