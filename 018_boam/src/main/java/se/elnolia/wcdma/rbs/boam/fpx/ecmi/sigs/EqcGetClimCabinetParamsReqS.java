/*
 * Carries a ClimCabinet parameter request as two 32-bit words, a signed transactionID followed by
 * an unsigned clientId, in the same order for initSend and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetClimCabinetParamsReqS, answered by EqcGetClimCabinetParamsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetClimCabinetParamsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820326;

	/**
	 * transactionID is a signed int, while clientId is an unsigned value held in long. The read
	 * and write calls therefore differ between the two fields and must stay paired with them.
	 */
	public int transactionID;
	public long clientId;

	public EqcGetClimCabinetParamsReqS() {
		super(SIG_NO);
	}

	public EqcGetClimCabinetParamsReqS(int transactionID, long clientId) {
		super(SIG_NO);
		this.transactionID = transactionID;
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionID = s.readS32();
			clientId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetClimCabinetParamsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionID);
			s.writeU32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetClimCabinetParamsReqS: " + e);
		}
	}
}
