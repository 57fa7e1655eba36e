/*
 * Request signal numbered SIG_NO with payload clientId then prachFroId. initSend writes the public
 * fields to the output stream and initReceive reads them in the same order. The response class
 * LrsPrachGetPmRachpreamRspS starts with these same two fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsPrachGetPmRachpreamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16789928;

	public int clientId;
	public int prachFroId;

	public LrsPrachGetPmRachpreamReqS() {
		super(SIG_NO);
	}

	public LrsPrachGetPmRachpreamReqS(int clientId, int prachFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.prachFroId = prachFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			prachFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachGetPmRachpreamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(prachFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachGetPmRachpreamReqS: " + e);
		}
	}
}
