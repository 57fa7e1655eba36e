package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * Send-only signal: a U32 transaction id followed by the path bytes.
 */
public class OsaHttpsSetWebPathsReq extends UnlinkedSignal {

	public static final int SIGNO = 66558;
	
	private long tranId;
    
	//TODO: check length of the webServerPaths when the limit is known
	private byte[] webPath = new byte[5000]; //TBD: Variable length
	
	public OsaHttpsSetWebPathsReq() {
		super(SIGNO);
	}
	
	/**
	 * The given array replaces the 5000-byte default and is written with its own length.
	 */
	public OsaHttpsSetWebPathsReq(long tranId, byte[] webPath) {
		super(SIGNO);
		this.tranId   = tranId;
		this.webPath = webPath;
	}
	
	public int getSignalNumber() {
		return SIGNO;
	}
	
	public void initReceive() {
		
		//Not to be implemented because we will not receive this in this method
	}
	
	/**
	 * Adds contents to the signal to be sent.
	 */
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream(); 
		try {
			sos.writeU32(tranId);
			sos.writeS8Array(webPath); //TBD: Variable length
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	
}
