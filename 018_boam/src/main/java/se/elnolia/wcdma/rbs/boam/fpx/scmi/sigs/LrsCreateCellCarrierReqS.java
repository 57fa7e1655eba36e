/*
 * Request signal that creates a cell carrier. It carries eight signed 32-bit fields (transaction
 * number, client id, cell id, phId, equipment FRO id, gain calibration type, TX gain protection
 * switch level and maximum number of TX branches) followed by the rdnPath string. A sender uses
 * the nine-argument constructor or sets the fields, then calls initSend. A receiver decodes with
 * initReceive on an empty instance. Keeping the string last leaves every integer at a fixed
 * position.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsCreateCellCarrierReqS, answered by LrsCreateCellCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCreateCellCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803865;

	/**
	 * The transaction counter is named transNo here, where most other requests in this package
	 * call it transactionId.
	 */
	public int transNo;
	public int clientId;
	public int cellId;
	public int phId;
	public int eqsFroId;
	public int gainCalType;
	public int txGainProtSwitchLevel;
	public int maxNrOfTxBran;
	/**
	 * Starts as a non-null string for instances built without arguments. The nine-argument
	 * constructor replaces it with whatever it is passed.
	 */
	public String rdnPath = "";

	public LrsCreateCellCarrierReqS() {
		super(SIG_NO);
	}

	public LrsCreateCellCarrierReqS(int transNo, int clientId, int cellId, int phId, int eqsFroId, int gainCalType, int txGainProtSwitchLevel, int maxNrOfTxBran, String rdnPath) {
		super(SIG_NO);
		this.transNo = transNo;
		this.clientId = clientId;
		this.cellId = cellId;
		this.phId = phId;
		this.eqsFroId = eqsFroId;
		this.gainCalType = gainCalType;
		this.txGainProtSwitchLevel = txGainProtSwitchLevel;
		this.maxNrOfTxBran = maxNrOfTxBran;
		this.rdnPath = rdnPath;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transNo = s.readS32();
			clientId = s.readS32();
			cellId = s.readS32();
			phId = s.readS32();
			eqsFroId = s.readS32();
			gainCalType = s.readS32();
			txGainProtSwitchLevel = s.readS32();
			maxNrOfTxBran = s.readS32();
			rdnPath = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCreateCellCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transNo);
			s.writeS32(clientId);
			s.writeS32(cellId);
			s.writeS32(phId);
			s.writeS32(eqsFroId);
			s.writeS32(gainCalType);
			s.writeS32(txGainProtSwitchLevel);
			s.writeS32(maxNrOfTxBran);
			// The string is written after maxNrOfTxBran, matching the read in initReceive. Moving
			// it would shift every following value for the receiver.
			s.writeString(rdnPath);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCreateCellCarrierReqS: " + e);
		}
	}
}
