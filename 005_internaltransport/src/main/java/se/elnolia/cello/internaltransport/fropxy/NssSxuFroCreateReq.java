/*
 * Carries an SXU create request as an outgoing signal. Its fields are public and can be set
 * directly or through the four-argument constructor before initSend writes them, and nothing is
 * read back.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssSxuFroCreateReq extends UnlinkedSignal {
	private static final int SIGNO = 644864;
	public long txId;
	public int admStateSxu;
	public int smn;
	public int apn;

	
	public NssSxuFroCreateReq() {
		super(SIGNO);
	}
	
	public NssSxuFroCreateReq(long txId, int admStateSxu, int smn, int apn) {
		super(SIGNO);
		this.txId = txId;
		this.admStateSxu = admStateSxu;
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
        	// This has the same layout as the SCU create request: a 32-bit txId, then 16-bit
        	// admStateSxu, smn and apn, in that order.
        	os.writeU32(txId);
        	os.writeU16(admStateSxu);
        	os.writeU16(smn);
        	os.writeU16(apn);
                                                                 
        } catch (IOException e) {}
    }
}
