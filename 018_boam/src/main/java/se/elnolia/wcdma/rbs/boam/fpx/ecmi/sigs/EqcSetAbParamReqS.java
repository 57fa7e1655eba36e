/*
 * Encodes the parameter request as four 32-bit signed ints, 16 bytes: transactionId, clientId,
 * abFroId and lowCurrentSupervision. The four-argument constructor takes them in that same order
 * for initSend; the empty one leaves them 0 until initReceive reads them. On an IOException each
 * method logs and returns. The caller sees no failure, and fields past the break keep their old
 * values.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetAbParamReqS, answered by EqcSetAbParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetAbParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821013;

	public int transactionId;
	public int clientId;
	public int abFroId;
	public int lowCurrentSupervision;

	public EqcSetAbParamReqS() {
		super(SIG_NO);
	}

	public EqcSetAbParamReqS(int transactionId, int clientId, int abFroId, int lowCurrentSupervision) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.abFroId = abFroId;
		this.lowCurrentSupervision = lowCurrentSupervision;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			abFroId = s.readS32();
			// lowCurrentSupervision is a plain int on the wire with no range check here, so any
			// value passes through unchanged.
			lowCurrentSupervision = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetAbParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(abFroId);
			s.writeS32(lowCurrentSupervision);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetAbParamReqS: " + e);
		}
	}
}
