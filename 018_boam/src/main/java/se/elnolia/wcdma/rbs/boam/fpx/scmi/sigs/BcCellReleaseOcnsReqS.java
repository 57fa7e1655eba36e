package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcCellReleaseOcnsReqS, answered by BcCellReleaseOcnsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellReleaseOcnsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804621;

	public int transactionId;
	public int clientId;
	public int cellFroId;

	public BcCellReleaseOcnsReqS() {
		super(SIG_NO);
	}

	public BcCellReleaseOcnsReqS(int transactionId, int clientId, int cellFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellFroId = cellFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcCellReleaseOcnsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellReleaseOcnsReqS: " + e);
		}
	}
}
