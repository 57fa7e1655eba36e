/*
 * Request of three signed ints whose wire order puts clientId before transactionId, the reverse of
 * several other requests here. The argument constructor takes them in that same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulGetEDchParamReqS, answered by LrsEulGetEDchParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulGetEDchParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793664;

	public int clientId;
	public int transactionId;
	public int cellCarrierFroId;

	public LrsEulGetEDchParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The arguments follow the wire order, so callers used to transactionId-first signals must not
	 * swap the first two. Both are int, so the compiler will not catch a swap.
	 */
	public LrsEulGetEDchParamReqS(int clientId, int transactionId, int cellCarrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetEDchParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulGetEDchParamReqS: " + e);
		}
	}
}
