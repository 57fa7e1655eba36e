/*
 * Holds a request of twelve signed 32-bit words, three ids followed by nine parameter values, and
 * moves them between the fields and the OSE signal buffer. The wire format is purely positional,
 * so initSend, initReceive and the constructor's parameter list all follow the declaration order.
 * Every field, the ids included, is an int written with writeS32.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetExtTmaParamReqS, answered by EqcSetExtTmaParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetExtTmaParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820371;

	public int transactionId;
	public int clientId;
	public int extTmaFroId;
	/**
	 * All nine values from here on go on the wire every time, whatever validParameter holds; this
	 * class never looks at its contents.
	 */
	public int internalPower;
	public int dlAttenuation;
	public int ulGain;
	public int dlTrafficDelayA;
	public int dlTrafficDelayB;
	public int ulTrafficDelayA;
	public int ulTrafficDelayB;
	public int validParameter;
	public int currentValue;

	public EqcSetExtTmaParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The twelve int arguments follow the field order and share one type, so swapping two of them
	 * at a call site still compiles but sends each value in the other's place.
	 */
	public EqcSetExtTmaParamReqS(int transactionId, int clientId, int extTmaFroId, int internalPower, int dlAttenuation, int ulGain, int dlTrafficDelayA, int dlTrafficDelayB, int ulTrafficDelayA, int ulTrafficDelayB, int validParameter, int currentValue) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.extTmaFroId = extTmaFroId;
		this.internalPower = internalPower;
		this.dlAttenuation = dlAttenuation;
		this.ulGain = ulGain;
		this.dlTrafficDelayA = dlTrafficDelayA;
		this.dlTrafficDelayB = dlTrafficDelayB;
		this.ulTrafficDelayA = ulTrafficDelayA;
		this.ulTrafficDelayB = ulTrafficDelayB;
		this.validParameter = validParameter;
		this.currentValue = currentValue;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			extTmaFroId = s.readS32();
			internalPower = s.readS32();
			dlAttenuation = s.readS32();
			ulGain = s.readS32();
			dlTrafficDelayA = s.readS32();
			dlTrafficDelayB = s.readS32();
			ulTrafficDelayA = s.readS32();
			ulTrafficDelayB = s.readS32();
			validParameter = s.readS32();
			currentValue = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetExtTmaParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(extTmaFroId);
			s.writeS32(internalPower);
			s.writeS32(dlAttenuation);
			s.writeS32(ulGain);
			s.writeS32(dlTrafficDelayA);
			s.writeS32(dlTrafficDelayB);
			s.writeS32(ulTrafficDelayA);
			s.writeS32(ulTrafficDelayB);
			s.writeS32(validParameter);
			s.writeS32(currentValue);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetExtTmaParamReqS: " + e);
		}
	}
}
