/*
 * Carries an attribute value change indication. It packs the four inherited fields as signed
 * 32-bit values in one fixed order, and initSend and initReceive must both keep that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.AvcIndication;

/**
 * Indication signal EcAuxPiuAvcIndS.
 * The fields go on the wire in declaration order after the inherited froId, froType, avcValue,
 * attributeName; initSend and initReceive keep that order.
 */
public class EcAuxPiuAvcIndS extends AvcIndication {
	public static final int SIG_NO = 16820224;

	public EcAuxPiuAvcIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			froId = s.readS32();
			froType = s.readS32();
			avcValue = s.readS32();
			attributeName = s.readS32();
		} catch (IOException e) {
			// An IOException is only traced, so fields read before the failure keep their new
			// values and the rest keep their earlier ones.
			MessageLog.traceError(getClass(), "initReceive failed in EcAuxPiuAvcIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(froId);
			s.writeS32(froType);
			s.writeS32(avcValue);
			s.writeS32(attributeName);
		} catch (IOException e) {
			// A write failure is traced and not rethrown, so the caller gets no sign of it.
			MessageLog.traceError(getClass(), "initSend failed in EcAuxPiuAvcIndS: " + e);
		}
	}
}
