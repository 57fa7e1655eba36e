/*
 * Confirmation signal carrying a transaction id, a session id and a text payload. The constructor
 * fixes every value, and initSend writes them in order: txId, sessionId and the data length as
 * signed 32-bit ints, then the string, then a flush.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OmfMaoPnpCfm extends UnlinkedSignal {

	private final int txId;
	private final int sessionId;
	private final int sizeOfData;
	private final String data;
	private static final int SIGNO = OmfMaoPnpSigNo.OMF_MAO_PNP_CFM;

	public OmfMaoPnpCfm(int inputTxId, int inputSessionId, String inputData) {
		super(SIGNO);
		this.txId = inputTxId;
		this.sessionId = inputSessionId;
		// The length counts the string's chars. A null inputData fails here with a
		// NullPointerException.
		this.sizeOfData = inputData.length();
		this.data = inputData;
	}

	protected void initReceive() {
	}

	protected void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeS32(txId);
			sos.writeS32(sessionId);
			sos.writeS32(sizeOfData);
			sos.writeString(data);
			sos.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
}
