/*
 * Carries a request of three 32-bit signed integers: transactionId, clientId and nbapDscp. The
 * sender fills the fields, either through the three-argument constructor or directly, and then
 * initSend writes them to the signal stream. On receipt, initReceive reads them back in the same
 * order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal NcSetCpParamReqS, answered by NcSetCpParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class NcSetCpParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810036;

	public int transactionId;
	public int clientId;
	public int nbapDscp;

	/**
	 * Used on receipt: the fields stay 0 until initReceive fills them.
	 */
	public NcSetCpParamReqS() {
		super(SIG_NO);
	}

	public NcSetCpParamReqS(int transactionId, int clientId, int nbapDscp) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.nbapDscp = nbapDscp;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			nbapDscp = s.readS32();
		} catch (IOException e) {
			// A read failure is only traced, so the fields not yet read keep their earlier values,
			// which are 0 on a fresh signal.
			MessageLog.traceError(getClass(), "initReceive failed in NcSetCpParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(nbapDscp);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in NcSetCpParamReqS: " + e);
		}
	}
}
