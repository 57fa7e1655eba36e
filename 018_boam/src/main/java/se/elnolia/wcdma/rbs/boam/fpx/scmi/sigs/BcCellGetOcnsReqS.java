/*
 * Asks for the OCNS settings of one cell. It holds three signed 32-bit ids, sent and read in the
 * order client, cell, transaction by initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcCellGetOcnsReqS, answered by BcCellGetOcnsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellGetOcnsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804614;

	public int clientId;
	public int cellFroId;
	public int transactionId;

	public BcCellGetOcnsReqS() {
		super(SIG_NO);
	}

	/**
	 * Same argument order as BcCellGetNbapParamReqS (clientId, cellFroId, transactionId), not the
	 * transaction-first order of the CellReqImpl requests.
	 */
	public BcCellGetOcnsReqS(int clientId, int cellFroId, int transactionId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in BcCellGetOcnsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(transactionId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellGetOcnsReqS: " + e);
		}
	}
}
