/*
 * Request signal that carries a parameter id and a value for one cell FRO id, together with
 * transaction and client ids, all as signed 32-bit integers. A sender fills the fields, through
 * the five-argument constructor or directly, and then calls initSend to encode them. A receiver
 * builds the signal with the no-argument constructor and calls initReceive to decode the same five
 * values. The two methods share nothing except the public fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcCellSetParamReqS, answered by BcCellSetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellSetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804610;

	public int transactionId;
	public int clientId;
	public int cellFroId;
	public int parameterId;
	public int value;

	public BcCellSetParamReqS() {
		super(SIG_NO);
	}

	public BcCellSetParamReqS(int transactionId, int clientId, int cellFroId, int parameterId, int value) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellFroId = cellFroId;
		this.parameterId = parameterId;
		this.value = value;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellFroId = s.readS32();
			parameterId = s.readS32();
			value = s.readS32();
		} catch (IOException e) {
			// The IOException is traced and not rethrown. Fields decoded before the failure hold
			// wire values, and the rest keep their earlier contents, which are 0 on a fresh
			// instance.
			MessageLog.traceError(getClass(), "initReceive failed in BcCellSetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(parameterId);
			s.writeS32(value);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellSetParamReqS: " + e);
		}
	}
}
