/*
 * Carries three unsigned 32-bit values in one request signal. The sender fills them through the
 * three-argument constructor and lets initSend pack them. The receiver starts from an empty
 * instance and lets initReceive unpack them in the same sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcGetCellFeatCapParamReqS, answered by ChcGetCellFeatCapParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetCellFeatCapParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793625;

	/**
	 * Held as long because readU32 yields unsigned 32-bit values up to 4294967295, which is past
	 * int's range; the two fields below are long for the same reason.
	 */
	public long transactionId;
	public long clientId;
	public long cellCarrierFroId;

	public ChcGetCellFeatCapParamReqS() {
		super(SIG_NO);
	}

	public ChcGetCellFeatCapParamReqS(long transactionId, long clientId, long cellCarrierFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			cellCarrierFroId = s.readU32();
		} catch (IOException e) {
			// A failed read is only traced, and no exception reaches the caller. Fields read
			// before the failure keep their new values, and the rest keep their old ones.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetCellFeatCapParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetCellFeatCapParamReqS: " + e);
		}
	}
}
