package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal made of three unsigned 32-bit values, all held in long.
 */
public class ChcGetEulCellParamReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16791714;

	public long transactionId;

	public long clientId;

	public long cellCarrierFroId;

	public ChcGetEulCellParamReqS() {
		super(SIG_NO);
	}

	public ChcGetEulCellParamReqS(long transactionId, long clientId, long cellCarrierFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			// The read order must match the write order in initSend. Swapping two lines swaps the
			// values silently, since all three have the same width.
			transactionId = sis.readU32();
			clientId = sis.readU32();
			cellCarrierFroId = sis.readU32();
		} catch (IOException e) {
			// The failure is logged, not rethrown, so the caller may get a partly filled signal.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetEulCellParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(transactionId);
			sos.writeU32(clientId);
			sos.writeU32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetEulCellParamReqS: " + e);
		}
	}
}
