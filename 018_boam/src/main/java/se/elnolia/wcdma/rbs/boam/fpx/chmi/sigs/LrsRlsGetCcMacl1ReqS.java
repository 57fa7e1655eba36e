package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsGetCcMacl1ReqS, answered by LrsRlsGetCcMacl1RspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGetCcMacl1ReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793716;

	public int clientId;
	public int ccId;

	public LrsRlsGetCcMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsGetCcMacl1ReqS(int clientId, int ccId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetCcMacl1ReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetCcMacl1ReqS: " + e);
		}
	}
}
