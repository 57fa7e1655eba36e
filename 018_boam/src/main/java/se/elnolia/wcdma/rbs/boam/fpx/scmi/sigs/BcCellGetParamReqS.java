/*
 * Asks for the parameters of one cell. It holds three signed 32-bit ids, sent and read in the
 * order client, cell, transaction by initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcCellGetParamReqS, answered by BcCellGetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellGetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804612;

	public int clientId;
	public int cellFroId;
	public int transactionId;

	public BcCellGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes clientId, cellFroId, transactionId in that order, like the other get requests here but
	 * unlike the CellReqImpl requests.
	 */
	public BcCellGetParamReqS(int clientId, int cellFroId, int transactionId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellFroId = cellFroId;
		this.transactionId = transactionId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellFroId = s.readS32();
			transactionId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcCellGetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(transactionId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellGetParamReqS: " + e);
		}
	}
}
