/*
 * Carries an ExtTma parameter reply as fifteen signed 32-bit words: clientId, result and
 * errorCode, then twelve values. initReceive and initSend list the fields in the same order, and
 * that order is the wire layout. Adding or moving a field therefore means editing both methods at
 * the same position. IOExceptions are only traced, not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcGetExtTmaParamRspS to EqcGetExtTmaParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetExtTmaParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820329;

	public int clientId;
	public int result;
	public int errorCode;
	public int dlAttenuation;
	/**
	 * The wire order interleaves the A and B values (dlTrafficDelayA, ulGain, dlTrafficDelayB and
	 * so on). Sorting the fields by name or grouping the pairs would shift every later word on the
	 * wire.
	 */
	public int dlTrafficDelayA;
	public int ulGain;
	public int dlTrafficDelayB;
	public int ulTrafficDelayA;
	public int ulTrafficDelayB;
	public int internalPower;
	public int currentLowLimA;
	public int currentLowLimB;
	public int currentHighLimA;
	public int currentHighLimB;
	/**
	 * This is the last word on the wire. If reading fails before it, it keeps its previous value,
	 * which is 0 on a new signal.
	 */
	public int tmaDegradedSupported;

	public EqcGetExtTmaParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			dlAttenuation = s.readS32();
			dlTrafficDelayA = s.readS32();
			ulGain = s.readS32();
			dlTrafficDelayB = s.readS32();
			ulTrafficDelayA = s.readS32();
			ulTrafficDelayB = s.readS32();
			internalPower = s.readS32();
			currentLowLimA = s.readS32();
			currentLowLimB = s.readS32();
			currentHighLimA = s.readS32();
			currentHighLimB = s.readS32();
			tmaDegradedSupported = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetExtTmaParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(dlAttenuation);
			s.writeS32(dlTrafficDelayA);
			s.writeS32(ulGain);
			s.writeS32(dlTrafficDelayB);
			s.writeS32(ulTrafficDelayA);
			s.writeS32(ulTrafficDelayB);
			s.writeS32(internalPower);
			s.writeS32(currentLowLimA);
			s.writeS32(currentLowLimB);
			s.writeS32(currentHighLimA);
			s.writeS32(currentHighLimB);
			s.writeS32(tmaDegradedSupported);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetExtTmaParamRspS: " + e);
		}
	}
}
