/*
 * Reject signal with the same payload and write order as the confirmation signal: txId, sessionId
 * and the length as signed 32-bit ints, then the string. Only the signal number differs.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OmfMaoPnpRej extends UnlinkedSignal {

	private final int txId;
	private final int sessionId;
	private final int sizeOfData;
	private final String data;
	private static final int SIGNO = OmfMaoPnpSigNo.OMF_MAO_PNP_REJ;

	public OmfMaoPnpRej(int inputTxId, int inputSessionId, String inputData) {
		super(SIGNO);
		this.txId = inputTxId;
		this.sessionId = inputSessionId;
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
			// The length goes out before the text, matching the layout that
			// OmfMaoPnpReq.initReceive reads for its own payload.
			sos.writeS32(sizeOfData);
			sos.writeString(data);
			sos.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
}
