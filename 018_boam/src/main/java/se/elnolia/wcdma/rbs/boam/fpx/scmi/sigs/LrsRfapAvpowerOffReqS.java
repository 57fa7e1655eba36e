/*
 * Holds three signed 32-bit request values. A sender sets them through the constructor and calls
 * initSend. A receiver calls initReceive on an empty instance to read them back in the same order,
 * 12 bytes in all.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapAvpowerOffReqS, answered by LrsRfapAvpowerOffRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapAvpowerOffReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804647;

	/**
	 * This request has no transactionId, so clientId is the first value on the wire, unlike the
	 * RFAP requests that carry one.
	 */
	public int clientId;
	public int rfapFroId;
	public int cellCarrierFroId;

	public LrsRfapAvpowerOffReqS() {
		super(SIG_NO);
	}

	public LrsRfapAvpowerOffReqS(int clientId, int rfapFroId, int cellCarrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			rfapFroId = s.readS32();
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			// A failed read is traced and the method returns normally. Unread fields keep their
			// previous values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapAvpowerOffReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapAvpowerOffReqS: " + e);
		}
	}
}
