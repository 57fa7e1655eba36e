/*
 * Encodes an ExtTma parameter request as three signed 32-bit words (transactionId, clientId,
 * extTmaFroId), with initSend and initReceive keeping that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetExtTmaParamReqS, answered by EqcGetExtTmaParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetExtTmaParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820328;

	/**
	 * Unlike the AuxPiu and BBIF requests, these identifiers are signed ints read with readS32. A
	 * wire value above 2147483647 therefore arrives negative; for example, 0xFFFFFFFF becomes -1.
	 */
	public int transactionId;
	public int clientId;
	public int extTmaFroId;

	public EqcGetExtTmaParamReqS() {
		super(SIG_NO);
	}

	public EqcGetExtTmaParamReqS(int transactionId, int clientId, int extTmaFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.extTmaFroId = extTmaFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			extTmaFroId = s.readS32();
		} catch (IOException e) {
			// The failure is only traced, and fields after the failing read keep their old values.
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetExtTmaParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(extTmaFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetExtTmaParamReqS: " + e);
		}
	}
}
