package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStopBlerDchReqS, answered by LrsStopBlerDchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStopBlerDchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793764;

	public int clientId;
	public int ccId;
	public int dchId;

	public LrsStopBlerDchReqS() {
		super(SIG_NO);
	}

	public LrsStopBlerDchReqS(int clientId, int ccId, int dchId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dchId = dchId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dchId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStopBlerDchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dchId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStopBlerDchReqS: " + e);
		}
	}
}
