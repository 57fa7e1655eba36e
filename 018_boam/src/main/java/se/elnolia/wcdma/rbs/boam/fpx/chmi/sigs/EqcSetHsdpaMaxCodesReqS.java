/*
 * Carries a request of four unsigned 32-bit values, three ids and then a code limit, as an OSE
 * signal that initSend packs and initReceive unpacks in the same field order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcSetHsdpaMaxCodesReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791706;

	public long transactionId;
	public long clientId;
	public long cellCarrierFroId;
	/**
	 * Stored as long so it can hold the full unsigned 32-bit range of the wire value.
	 */
	public long maxNumHsPdschCodes;

	public EqcSetHsdpaMaxCodesReqS() {
		super(SIG_NO);
	}

	public EqcSetHsdpaMaxCodesReqS(long transactionId, long clientId, long cellCarrierFroId, long maxNumHsPdschCodes) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.maxNumHsPdschCodes = maxNumHsPdschCodes;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			cellCarrierFroId = s.readU32();
			// If any read throws, the remaining fields keep their earlier values, which are zero
			// when the empty constructor built the signal, and the failure is only traced, so
			// callers get no exception.
			maxNumHsPdschCodes = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetHsdpaMaxCodesReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(cellCarrierFroId);
			s.writeU32(maxNumHsPdschCodes);
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initSend failed in EqcSetHsdpaMaxCodesReqS: " + e);
		}
	}
}
