/*
 * Incoming event indication for an MSP group: initReceive decodes a FRO id and a specific event
 * code from the signal body, and the two getters return them.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiEventInd extends UnlinkedSignal{

	private static int SIGNO = 655627;

	private int froId;
	private int specificEvent;
	
	public PhyMspgMiEventInd() {
		super(SIGNO);
	}
	
	public int getFroId() {
		return froId;
	}

	public int getSpecificEvent() {
		return specificEvent;
	}

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		
		try {
			// Both fields are read as unsigned 32-bit values and cast to int, so values above
			// Integer.MAX_VALUE become negative.
			this.froId = (int) in.readU32();
			this.specificEvent = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive() failed for PhyMspgMiEventInd", e);
																	
		}
	}

	@Override
	public void initSend() {
		
	}

}
