/*
 * Request of three signed ints, clientId, cellFroId and measType. initSend sends them and
 * initReceive reads them in that order, and the request is answered by LrsEulStopPmRspS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulStopPmReqS, answered by LrsEulStopPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793676;

	public int clientId;
	public int cellFroId;
	public int measType;

	public LrsEulStopPmReqS() {
		super(SIG_NO);
	}

	public LrsEulStopPmReqS(int clientId, int cellFroId, int measType) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellFroId = cellFroId;
		this.measType = measType;
	}

	/**
	 * Any IOException is traced and swallowed, so callers see no error and fields after the
	 * failing read keep their prior values.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellFroId = s.readS32();
			measType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(measType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulStopPmReqS: " + e);
		}
	}
}
