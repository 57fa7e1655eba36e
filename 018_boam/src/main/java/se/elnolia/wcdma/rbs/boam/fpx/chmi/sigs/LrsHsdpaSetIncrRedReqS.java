/*
 * Sends four ints, writing them in initSend and reading them back in initReceive in the same
 * sequence. The layout matches LrsHsdpaSetCodeIdReqS in count and in the position of
 * transactionId, clientId and cellCarrierFroId. Fields are set before sending and read only after
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetIncrRedReqS, answered by LrsHsdpaSetIncrRedRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetIncrRedReqS extends UnlinkedSignal {
	/**
	 * Signal number passed by both constructors. It is the only thing that separates this request
	 * on the wire from the identically shaped LrsHsdpaSetCodeIdReqS.
	 */
	public static final int SIG_NO = 16794393;

	public int transactionId;
	public int clientId;
	public int cellCarrierFroId;
	public int hsIncrementalRedundancyOn;

	public LrsHsdpaSetIncrRedReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetIncrRedReqS(int transactionId, int clientId, int cellCarrierFroId, int hsIncrementalRedundancyOn) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.hsIncrementalRedundancyOn = hsIncrementalRedundancyOn;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			hsIncrementalRedundancyOn = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetIncrRedReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(hsIncrementalRedundancyOn);
		} catch (IOException e) {
			// initSend swallows the IOException after tracing it, so a failed write is never
			// reported to the caller.
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetIncrRedReqS: " + e);
		}
	}
}
