package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsUninitRfapReqS, answered by LrsUninitRfapRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsUninitRfapReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804628;

	public int transactionId;
	public int clientId;
	public int rfapFroId;

	public LrsUninitRfapReqS() {
		super(SIG_NO);
	}

	public LrsUninitRfapReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsUninitRfapReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsUninitRfapReqS: " + e);
		}
	}
}
