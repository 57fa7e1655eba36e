package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulGetPmUuReschedReqS, answered by LrsEulGetPmUuReschedRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulGetPmUuReschedReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793668;

	public int clientId;
	public int froId;

	public LrsEulGetPmUuReschedReqS() {
		super(SIG_NO);
	}

	public LrsEulGetPmUuReschedReqS(int clientId, int froId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetPmUuReschedReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulGetPmUuReschedReqS: " + e);
		}
	}
}
