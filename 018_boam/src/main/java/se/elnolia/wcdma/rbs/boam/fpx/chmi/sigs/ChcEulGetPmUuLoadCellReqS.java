package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcEulGetPmUuLoadCellReqS, answered by ChcEulGetPmUuLoadCellRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcEulGetPmUuLoadCellReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793621;

	public int clientId;
	public int froId;

	public ChcEulGetPmUuLoadCellReqS() {
		super(SIG_NO);
	}

	public ChcEulGetPmUuLoadCellReqS(int clientId, int froId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in ChcEulGetPmUuLoadCellReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcEulGetPmUuLoadCellReqS: " + e);
		}
	}
}
