package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStopBerDpcchReqS, answered by LrsStopBerDpcchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStopBerDpcchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793760;

	public int clientId;
	public int ccId;

	public LrsStopBerDpcchReqS() {
		super(SIG_NO);
	}

	public LrsStopBerDpcchReqS(int clientId, int ccId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in LrsStopBerDpcchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStopBerDpcchReqS: " + e);
		}
	}
}
