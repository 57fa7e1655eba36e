/*
 * Carries a three-value request of transactionId, clientId and cellCarrierFroId, as signed 32-bit
 * values in an OSE signal. initSend packs the values and initReceive unpacks them in that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsEulGetCellParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16790706;

	/**
	 * Unlike the Eqc requests, these ids are int and go through readS32 and writeS32, so a wire
	 * value above 2147483647 arrives negative.
	 */
	public int transactionId;
	public int clientId;
	public int cellCarrierFroId;

	public LrsEulGetCellParamReqS() {
		super(SIG_NO);
	}

	public LrsEulGetCellParamReqS(int transactionId, int clientId,
			int cellCarrierFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			// The payload is 12 bytes in all, with cellCarrierFroId at offset 8.
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsEulGetCellParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsEulGetCellParamReqS: " + e);
		}
	}
}
