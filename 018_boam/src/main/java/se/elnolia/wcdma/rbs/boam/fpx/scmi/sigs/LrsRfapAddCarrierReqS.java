/*
 * Holds five signed 32-bit request values. A sender fills them through the full constructor and
 * calls initSend, which writes them in declaration order. A receiver creates an empty instance and
 * calls initReceive to read them back in the same order. Adding a field means updating the
 * constructor and both methods together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapAddCarrierReqS, answered by LrsRfapAddCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapAddCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804643;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int cellCarrierFroId;
	public int aiReallocation;

	public LrsRfapAddCarrierReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameter order matches the wire order: five values, 20 bytes, with transactionId first.
	 */
	public LrsRfapAddCarrierReqS(int transactionId, int clientId, int rfapFroId, int cellCarrierFroId, int aiReallocation) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.aiReallocation = aiReallocation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			cellCarrierFroId = s.readS32();
			aiReallocation = s.readS32();
		} catch (IOException e) {
			// A failed read is traced only. Later fields stay at 0 on a fresh instance, and the
			// method returns normally.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapAddCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(aiReallocation);
		} catch (IOException e) {
			// A failed write is traced and then swallowed.
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapAddCarrierReqS: " + e);
		}
	}
}
