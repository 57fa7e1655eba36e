/*
 * Carries an SCU create request as an outgoing signal: the four-argument constructor sets the
 * values, and initSend writes them into the signal. initReceive is empty, so nothing is read back
 * from a received copy.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssScuFroCreateReq extends UnlinkedSignal {
	private static final int SIGNO = 644608;
	private long txId;
	private int admStateScu;
	private int smn; 
	private int apn;

	
	public NssScuFroCreateReq() {
		super(SIGNO);
	}
	
	public NssScuFroCreateReq(long txId, int admStateScu, int smn, int apn) {
		super(SIGNO);
		this.txId = txId;
		this.admStateScu = admStateScu;
		this.smn = smn;
		this.apn = apn;
	}
	
	public int getSignalNumber() {
		return SIGNO;
	}

	public void initReceive() {
    }

    public void initSend() {
    	SignalOutputStream os = getSignalOutputStream();
        try {
        	// The byte layout is a 32-bit txId followed by three 16-bit values in this order:
        	// admStateScu, smn, apn. Reordering these writes changes the layout the service
        	// receives.
        	os.writeU32(txId);
        	os.writeU16(admStateScu);
        	os.writeU16(smn);
        	os.writeU16(apn);
                                                                 
        } catch (IOException e) {}
    }

}
