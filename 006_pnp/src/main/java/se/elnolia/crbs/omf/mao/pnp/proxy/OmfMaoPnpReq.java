/*
 * Incoming request signal. It is only read: initReceive fills the fields from the signal buffer
 * and the getters expose them, while initSend writes nothing.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OmfMaoPnpReq extends UnlinkedSignal {

	public static final int CREATE_CV_NONE = 0;
	public static final int CREATE_CV_DELAYED = 1;
	public static final int CREATE_CV_IMMEDIATELY = 2;

	protected int txId;
	private int sessionId;
	/**
	 * Meant to hold one of the CREATE_CV_* values, but the value read is not checked against them.
	 */
	private int createCv; // 0=no, 1=delayed, 2=immediately

	protected int sizeOfData;
	protected String data;

	private static final int SIGNO = OmfMaoPnpSigNo.OMF_MAO_PNP_REQ;

	public OmfMaoPnpReq() {
		super(SIGNO);
	}

	public int getTxId() {
		return txId;
	}

	public int getSessionId() {
		return sessionId;
	}

	public int getCreateCv() {
		return createCv;
	}

	public int getSizeOfData() {
		return sizeOfData;
	}

	public String getData() {
		return data;
	}

	protected void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			txId = sis.readS32();
			sessionId = sis.readS32();
			createCv = sis.readS32();
			sizeOfData = sis.readS32();
			// Uses the length read just before, so all four ints must be read first and in this
			// order.
			data = sis.readString(sizeOfData);
		} catch (IOException ioe) {
			// After an IOException, the fields already read keep their values and the rest stay 0
			// or null.
			ioe.printStackTrace();
		}
	}

	protected void initSend() {
	}
}
