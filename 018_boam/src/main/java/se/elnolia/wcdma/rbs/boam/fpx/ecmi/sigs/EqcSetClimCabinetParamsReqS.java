/*
 * Holds a request of two signed ids and a variable-length list of unsigned values, encoded as a
 * count followed by one 32-bit word per element. initReceive sizes the array from the received
 * count before it reads the elements, so the count must come before them on the wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetClimCabinetParamsReqS, answered by EqcSetClimCabinetParamsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetClimCabinetParamsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820369;

	public int transactionId;
	public int clientId;
	/**
	 * Starts as an empty array, so a default instance sends only the count 0 after the two ids.
	 */
	public long[] cabParamLongVal = new long[0];

	public EqcSetClimCabinetParamsReqS() {
		super(SIG_NO);
	}

	public EqcSetClimCabinetParamsReqS(int transactionId, int clientId, long[] cabParamLongVal) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cabParamLongVal = cabParamLongVal;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cabParamLongVal = new long[s.readS32()];
			for (int i = 0; i < cabParamLongVal.length; i++) {
				cabParamLongVal[i] = s.readU32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetClimCabinetParamsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			// For {5, 7} this writes 2 and then 5 and 7, which makes three words after the ids.
			s.writeS32(cabParamLongVal.length);
			for (int i = 0; i < cabParamLongVal.length; i++) {
				s.writeU32(cabParamLongVal[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetClimCabinetParamsReqS: " + e);
		}
	}
}
