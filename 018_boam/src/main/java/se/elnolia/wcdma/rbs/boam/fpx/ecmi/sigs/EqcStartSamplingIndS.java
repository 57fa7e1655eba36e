/*
 * Carries an indication made of an unsigned error code and two strings, converted to and from the
 * OSE signal buffer in that order. It has no constructor that takes values, so a sender creates an
 * empty instance and assigns the fields before calling initSend.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EqcStartSamplingIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EqcStartSamplingIndS extends EventIndImpl {
	public static final int SIG_NO = 16820381;

	/**
	 * Kept in long so that an unsigned code with the top bit set, such as 0x80000000, reads as
	 * 2147483648.
	 */
	public long errorCode;
	public String samplingFileName = "";
	public String samplingFilePath = "";

	public EqcStartSamplingIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			errorCode = s.readU32();
			samplingFileName = s.readString();
			samplingFilePath = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcStartSamplingIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(errorCode);
			s.writeString(samplingFileName);
			s.writeString(samplingFilePath);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcStartSamplingIndS: " + e);
		}
	}
}
