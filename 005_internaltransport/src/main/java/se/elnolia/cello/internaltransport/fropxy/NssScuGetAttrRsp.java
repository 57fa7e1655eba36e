/*
 * Holds the reply to an SCU attribute query. initReceive reads a result code and three state
 * values from the incoming signal into fields that the getters expose, and initSend writes
 * nothing.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssScuGetAttrRsp extends UnlinkedSignal {
	private long result; // result code, 0 means OK
                
	private int admStateScu;
                    
	private int opStateScu;
	
	private int availStateScu;
	
	private static final int SIGNO = 644615;
	
	public NssScuGetAttrRsp() {
		super(SIGNO);
	}

	public NssScuGetAttrRsp(long result, int admStateScu,
			int opStateScu, int availStateScu) {
		super(SIGNO);
		this.result = result;
		this.admStateScu = admStateScu;
		this.opStateScu = opStateScu;
		this.availStateScu = availStateScu;
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	

	public long getResult() {
		return result;
	}

	public int getAdmStateScu() {
		return admStateScu;
	}

	public int getOpStateScu() {
		return opStateScu;
	}

	public int getAvailStateScu() {
		return availStateScu;
	}

	public void initReceive() {
        SignalInputStream is = getSignalInputStream();
        try {
        	// Fields are read by position: a 32-bit result, then 16-bit admStateScu, opStateScu
        	// and availStateScu. If reading stops partway, the fields not yet read keep their
        	// previous values, which are zero after the no-argument constructor.
        	result = is.readU32();
        	admStateScu = is.readU16();
        	opStateScu = is.readU16();
        	availStateScu = is.readU16();
                
        } catch (IOException e) {}
    }

    public void initSend() {}
}
