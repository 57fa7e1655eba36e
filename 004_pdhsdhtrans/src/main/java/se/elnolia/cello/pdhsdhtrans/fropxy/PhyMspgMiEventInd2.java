/*
 * Event indication for an MSP group that also carries additional text: initReceive reads the FRO
 * id, then the event code, then a string, which getAdditionalText returns.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiEventInd2 extends UnlinkedSignal{

	private static int SIGNO = 655630;

	private int froId;
	private int specificEvent;
	private String addText;
	
	public PhyMspgMiEventInd2() {
		super(SIGNO);
		addText = null;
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
			this.froId = (int) in.readU32();
			this.specificEvent = (int) in.readU32();
			// Subclasses can override readAdditionalText to change how the trailing text is read;
			// if either U32 read fails, this step is skipped and addText stays null.
			readAdditionalText(in);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive() failed for PhyMspgMiEventInd2", e);
																	
		}
	}

	@Override
	public void initSend() {
		
	}
	
	public String getAdditionalText()
	{
		return addText;
	}
	
	protected void readAdditionalText(SignalInputStream in) throws IOException {
		addText = in.readString();
	}

}
