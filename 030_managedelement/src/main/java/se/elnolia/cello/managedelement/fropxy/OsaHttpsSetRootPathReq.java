/*
 * Request signal carrying a transaction id and a root path. It is sent as a U32 followed by the
 * bytes of rootPath, and read back as a U32 followed by exactly 100 bytes. It uses signal number
 * 66558, the same value as OSA_HTTPS_SET_WEB_PATHS_REQ.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OsaHttpsSetRootPathReq extends UnlinkedSignal {
	
	public static final int SIGNO = 66558;
	
	public long tranId;
    
	//TODO: check length of rootPath
	public byte[] rootPath = new byte[100]; //Variable length?
	
	public OsaHttpsSetRootPathReq() {
		super(SIGNO);
	}
	
	public OsaHttpsSetRootPathReq(long tranId, byte[] rootPath) {
		super(SIGNO);
		this.tranId   = tranId;
		this.rootPath = rootPath;
	}
	
	public int getSignalNumber() {
		return SIGNO;
	}
	
	public void initReceive() {
		SignalInputStream sis = getSignalInputStream(); 
		try {
			tranId      = sis.readU32();
			// Reads exactly 100 bytes. An IOException is printed and leaves fields that were not
			// yet read as they were.
			rootPath    = sis.readS8Array(100); //Variable length?
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Adds contents to the signal to be sent.
	 */
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream(); 
		try {
			sos.writeU32(tranId);
			// Writes the whole array as given, so the sent length follows rootPath.length.
			sos.writeS8Array(rootPath); //Variable length?
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	
}
