package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsResumeCpichTransReqS, answered by LrsResumeCpichTransRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsResumeCpichTransReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803883;

	public int clientId;
	public int ccId;

	public LrsResumeCpichTransReqS() {
		super(SIG_NO);
	}

	public LrsResumeCpichTransReqS(int clientId, int ccId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in LrsResumeCpichTransReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsResumeCpichTransReqS: " + e);
		}
	}
}
