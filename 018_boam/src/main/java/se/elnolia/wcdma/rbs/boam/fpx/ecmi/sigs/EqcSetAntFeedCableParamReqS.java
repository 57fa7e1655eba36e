/*
 * Encodes the cable parameter request as six fixed fields followed by four length-prefixed int
 * arrays. clientId and objectARefFroId travel as unsigned 32-bit values held in longs. Every other
 * field, each array count and each element is a 32-bit signed int. initSend writes each count just
 * before its elements, and initReceive reads the count, allocates the array and fills it, so the
 * four arrays must keep the same order in both. Stream errors are logged, not thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetAntFeedCableParamReqS, answered by EqcSetAntFeedCableParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetAntFeedCableParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821019;

	public int transactionId;
	public long clientId;
	public int cableFroId;
	public int parameterCode;
	public long objectARefFroId;
	public int objectAConnectorId;
	/**
	 * These default to empty, so initSend on a signal built with the empty constructor writes four
	 * zero counts rather than failing on null.
	 */
	public int[] dlAttenuation = new int[0];
	public int[] electricalDlDelay = new int[0];
	public int[] ulAttenuation = new int[0];
	public int[] electricalUlDelay = new int[0];

	public EqcSetAntFeedCableParamReqS() {
		super(SIG_NO);
	}

	public EqcSetAntFeedCableParamReqS(int transactionId, long clientId, int cableFroId, int parameterCode, long objectARefFroId, int objectAConnectorId, int[] dlAttenuation, int[] electricalDlDelay, int[] ulAttenuation, int[] electricalUlDelay) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cableFroId = cableFroId;
		this.parameterCode = parameterCode;
		this.objectARefFroId = objectARefFroId;
		this.objectAConnectorId = objectAConnectorId;
		// The caller's array itself is stored, not a copy, so later changes to it alter what
		// initSend writes.
		this.dlAttenuation = dlAttenuation;
		this.electricalDlDelay = electricalDlDelay;
		this.ulAttenuation = ulAttenuation;
		this.electricalUlDelay = electricalUlDelay;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readU32();
			cableFroId = s.readS32();
			parameterCode = s.readS32();
			objectARefFroId = s.readU32();
			objectAConnectorId = s.readS32();
			// A negative count makes the allocation throw NegativeArraySizeException, which the
			// IOException handler does not catch. A failure mid-array leaves the new array partly
			// filled with zeros.
			dlAttenuation = new int[s.readS32()];
			for (int i = 0; i < dlAttenuation.length; i++) {
				dlAttenuation[i] = s.readS32();
			}
			electricalDlDelay = new int[s.readS32()];
			for (int i = 0; i < electricalDlDelay.length; i++) {
				electricalDlDelay[i] = s.readS32();
			}
			ulAttenuation = new int[s.readS32()];
			for (int i = 0; i < ulAttenuation.length; i++) {
				ulAttenuation[i] = s.readS32();
			}
			electricalUlDelay = new int[s.readS32()];
			for (int i = 0; i < electricalUlDelay.length; i++) {
				electricalUlDelay[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetAntFeedCableParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(cableFroId);
			s.writeS32(parameterCode);
			s.writeU32(objectARefFroId);
			s.writeS32(objectAConnectorId);
			// Size example: counts of 2, 2, 1 and 1 give 24 bytes of fixed fields, 16 of counts
			// and 24 of elements, 64 bytes in all.
			s.writeS32(dlAttenuation.length);
			for (int i = 0; i < dlAttenuation.length; i++) {
				s.writeS32(dlAttenuation[i]);
			}
			s.writeS32(electricalDlDelay.length);
			for (int i = 0; i < electricalDlDelay.length; i++) {
				s.writeS32(electricalDlDelay[i]);
			}
			s.writeS32(ulAttenuation.length);
			for (int i = 0; i < ulAttenuation.length; i++) {
				s.writeS32(ulAttenuation[i]);
			}
			s.writeS32(electricalUlDelay.length);
			for (int i = 0; i < electricalUlDelay.length; i++) {
				s.writeS32(electricalUlDelay[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetAntFeedCableParamReqS: " + e);
		}
	}
}
