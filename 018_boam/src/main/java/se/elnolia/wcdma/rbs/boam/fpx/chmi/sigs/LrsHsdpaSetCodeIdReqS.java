/*
 * Sends four ints in a fixed sequence. initReceive must read exactly as many values as initSend
 * writes, in the same order, or every later field shifts. The four-argument constructor takes its
 * parameters in that same order, so callers who fill the signal positionally match the buffer
 * layout.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetCodeIdReqS, answered by LrsHsdpaSetCodeIdRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetCodeIdReqS extends UnlinkedSignal {
	/**
	 * Signal number used by both constructors in their call to UnlinkedSignal.
	 */
	public static final int SIG_NO = 16794391;

	public int transactionId;
	public int clientId;
	public int cellCarrierFroId;
	public int hsCodeResourceId;

	public LrsHsdpaSetCodeIdReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetCodeIdReqS(int transactionId, int clientId, int cellCarrierFroId, int hsCodeResourceId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.hsCodeResourceId = hsCodeResourceId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			hsCodeResourceId = s.readS32();
		} catch (IOException e) {
			// The failure is only traced. Fields not yet read keep their previous values, which
			// are zero for a freshly built signal.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetCodeIdReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(hsCodeResourceId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetCodeIdReqS: " + e);
		}
	}
}
