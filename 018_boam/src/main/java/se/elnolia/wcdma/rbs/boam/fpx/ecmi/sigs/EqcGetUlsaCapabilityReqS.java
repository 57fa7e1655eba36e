/*
 * Packs a capability request into four 32-bit signed ints, 16 bytes, with transactionId first. The
 * four-argument constructor fills the fields for sending. The empty one leaves all four at 0 until
 * they are set or read. initSend and initReceive walk the fields in the same order, and on an
 * IOException they log the error and return without rethrowing.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetUlsaCapabilityReqS, answered by EqcGetUlsaCapabilityRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetUlsaCapabilityReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821006;

	public int transactionId;
	public int clientId;
	public int ulsaFroId;
	public int radioUnitFroId;

	public EqcGetUlsaCapabilityReqS() {
		super(SIG_NO);
	}

	public EqcGetUlsaCapabilityReqS(int transactionId, int clientId, int ulsaFroId, int radioUnitFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulsaFroId = ulsaFroId;
		this.radioUnitFroId = radioUnitFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// transactionId leads here, while EqcSetAntennaFeatureStateReqS puts clientId first;
			// each signal's own order must be matched.
			transactionId = s.readS32();
			clientId = s.readS32();
			ulsaFroId = s.readS32();
			radioUnitFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetUlsaCapabilityReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulsaFroId);
			s.writeS32(radioUnitFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetUlsaCapabilityReqS: " + e);
		}
	}
}
