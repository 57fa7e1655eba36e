/*
 * Builds an outgoing signal that carries a 32-bit field followed by a 16-bit field. The
 * constructor stores both values with the signal number, and initSend writes them in that order.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class FroReqU32U16 extends UnlinkedSignal
{
	private int SIGNO = 0;
	private int param1;
	private int param2;
	
	public int getSignalNumber()
	{
		return SIGNO;
	}
	
	public FroReqU32U16(int signalNumber, int param1, int param2)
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
			out.writeU16(param2);
			// An IOException from either write or the flush is logged and not rethrown, so
			// initSend returns normally either way.
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Sending FRO request failed", e);
		}
	}
}
