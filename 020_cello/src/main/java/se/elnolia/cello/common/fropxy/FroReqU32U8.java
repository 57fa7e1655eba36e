/*
 * Builds an outgoing signal carrying a 32-bit field followed by an 8-bit field. The constructor
 * stores both values with the signal number, and initSend writes them in that order.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U8 extends UnlinkedSignal
{
	private int SIGNO = 0;
	private int param1;
	private int param2;
	
	public int getSignalNumber()
	{
		return SIGNO;
	}
	
	public FroReqU32U8(int signalNumber, int param1, int param2)
	{
		super(signalNumber) ;
		this.SIGNO = signalNumber;
		this.param1 = param1;
		this.param2 = param2;
	}
	
	public void initReceive() {
		/* Implementation is not needed in send side. */
	}
	
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(param1);
			out.writeU8(param2);
			// The flush runs only after both writes succeed. An IOException from either write or
			// the flush is logged and not rethrown.
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
