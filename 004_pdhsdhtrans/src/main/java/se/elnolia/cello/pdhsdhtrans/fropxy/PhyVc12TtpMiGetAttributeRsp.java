/*
 * A response signal for a get-attribute request, decoded by initReceive into a U32 value, a
 * 65-character string and a result code, which the getters expose.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/** 
 * Get attribute response signal of the PhyVc12TtpMi service.
 */
public class PhyVc12TtpMiGetAttributeRsp extends UnlinkedSignal {
	private static final int SIGNO = 655747;
	private int u32Value;
	private int result;
	private char[] stringValue;

	public PhyVc12TtpMiGetAttributeRsp() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}
	
	public int getResult(){
		return result;
	}

	public int getU32Value(){
		return u32Value;
	}

	public char[] getStringValue(){
		return stringValue;
	}

	/**
	 * @see enea.ose.system.Signal#initReceive()
	 * 
	 */
	public void initReceive() {

		SignalInputStream is = getSignalInputStream();
		try {
			// This value is discarded but must still be read to move the stream to the next field.
			is.readU32(); //Skipped
			u32Value = (int) is.readU32();
			byte[] string = is.readS8Array(65); //String is fixed to 65 chars
			result = is.readU16();
			
			// The array is always 65 chars long, and if the read array is null it stays filled
			// with '\0'.
			stringValue = new char[65];
			if(string != null){
				for(int i = 0 ; i < string.length; i++){
					stringValue[i] = (char) string[i];
				}
			}
		} catch (IOException e) {
			// On a read failure, fields not yet read keep their defaults.
			MessageLog.traceError(getClass(), "Not able to read signal from stream",e);
		}
	}

	/**
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
