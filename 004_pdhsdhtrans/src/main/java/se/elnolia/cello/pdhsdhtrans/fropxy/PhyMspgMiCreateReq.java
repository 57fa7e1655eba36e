/*
 * Carries the create request for an MSP group: the constructor only stores six integers, and
 * initSend writes them into the signal body in a fixed order when the signal is sent.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiCreateReq extends UnlinkedSignal{
	
	private static final int SIGNO = 655616;
	private int transactionId;
	private int os155WorkingFroId;
	private int os155StandbyFroId;
	private int degCausesMSP;
	private int rdiSecondarySF;
	private int lockout;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	public PhyMspgMiCreateReq(int transactionId, int os155WorkingFroId,
			int os155StandbyFroId, int degCausesMSP, int rdiSecondarySF,	int lockout) throws MoAccessException {
		super(SIGNO);
		this.transactionId	 = transactionId;
		this.os155WorkingFroId = os155WorkingFroId;
		this.os155StandbyFroId = os155StandbyFroId;
		this.degCausesMSP = degCausesMSP;
		this.rdiSecondarySF = rdiSecondarySF;
		this.lockout= lockout;
		
	}

	@Override
	public void initReceive() {
	}

	@Override
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			
			// Order and widths must match the receiver: transaction id, working FRO id and standby
			// FRO id as U32, degCausesMSP as a single U8, then rdiSecondarySF and lockout as U32.
			out.writeU32(transactionId); 
			out.writeU32(os155WorkingFroId);
			out.writeU32(os155StandbyFroId);
			out.writeU8(degCausesMSP);
			out.writeU32(rdiSecondarySF);
			out.writeU32(lockout);
			out.flush();
		} catch (IOException e) {
			// A write failure is only logged and not rethrown to the sender.
			MessageLog.traceError(this.getClass(),
					"Not able to write signal to stream", e);
		}		
	}

}
