/*
 * Encodes and decodes an indication whose four values all live in the AvcIndication superclass;
 * this class adds only the signal number and the stream code.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.AvcIndication;

/**
 * Indication signal ChcAvcIndS.
 * The fields go on the wire in declaration order after the inherited froId, froType, avcValue,
 * attributeName; initSend and initReceive keep that order.
 */
public class ChcAvcIndS extends AvcIndication {
	public static final int SIG_NO = 16793604;

	public ChcAvcIndS() {
		super(SIG_NO);
	}

	/**
	 * Fills the inherited fields in place. On IOException it traces and returns, so a partial read
	 * leaves the remaining fields unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			froId = s.readS32();
			froType = s.readS32();
			avcValue = s.readS32();
			attributeName = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcAvcIndS: " + e);
		}
	}

	/**
	 * Any write failure is logged, and no exception leaves the method.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(froId);
			s.writeS32(froType);
			s.writeS32(avcValue);
			s.writeS32(attributeName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcAvcIndS: " + e);
		}
	}
}
