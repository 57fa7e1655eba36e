/*
 * Requests a feature state change for one cell carrier as four signed 32-bit integers:
 * transactionId, clientId, cellCarrierFroId and featureStateCpc. initSend writes them and
 * initReceive reads them back. A receiver starts from the no-argument constructor, whose fields
 * stay 0 until initReceive runs.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetFeatCpcReqS, answered by ChcSetFeatCpcRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetFeatCpcReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793635;

	public int transactionId;
	public int clientId;
	public int cellCarrierFroId;
	public int featureStateCpc;

	public ChcSetFeatCpcReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments follow the wire sequence, with transactionId before clientId, the reverse of
	 * clientId-first requests such as ChcSetEul2msTtiReqS. Swapping two int arguments still
	 * compiles but sends each value in the other's slot.
	 */
	public ChcSetFeatCpcReqS(int transactionId, int clientId, int cellCarrierFroId, int featureStateCpc) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.featureStateCpc = featureStateCpc;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			featureStateCpc = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetFeatCpcReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(featureStateCpc);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetFeatCpcReqS: " + e);
		}
	}
}
