/*
 * Sends three ints through initSend and reads them back in initReceive. It has no transactionId
 * and clientId leads the buffer, so its layout differs from the three-int feature requests even
 * though the count is the same.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaStartRdbtReqS, answered by LrsHsdpaStartRdbtRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaStartRdbtReqS extends UnlinkedSignal {
	/**
	 * Both constructors give this to UnlinkedSignal.
	 */
	public static final int SIG_NO = 16794381;

	public int clientId;
	public int measType;
	public int cellCarrierFroId;

	public LrsHsdpaStartRdbtReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaStartRdbtReqS(int clientId, int measType, int cellCarrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			// Traced only; fields not reached keep their earlier values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaStartRdbtReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaStartRdbtReqS: " + e);
		}
	}
}
