/*
 * Carries an Rn parameters reply as fourteen signed 32-bit words: clientId, result and errorCode,
 * then eleven parameter values. initReceive and initSend walk the fields in one identical sequence
 * that defines the wire layout. Any new field must be added at the same position in both methods.
 * An IOException in either method is only traced.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcGetRnParametersRspS to EqcGetRnParametersReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetRnParametersRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820345;

	public int clientId;
	public int result;
	public int errorCode;
	public int bersw;
	/**
	 * The First and Sec ramp groups each go out as nrStep, stepSize, stepDur. Moving one of these
	 * six fields in only one method would shift every later word.
	 */
	public int nrStepFirstPowRamp;
	public int stepSizeFirstPowRamp;
	public int stepDurFirstPowRamp;
	public int nrStepSecPowRamp;
	public int stepSizeSecPowRamp;
	public int stepDurSecPowRamp;
	public int orthLossComp;
	public int wsin;
	public int wsIfho;
	/**
	 * ws is the final word, so it is the first to keep its old value if a read fails partway.
	 */
	public int ws;

	public EqcGetRnParametersRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			bersw = s.readS32();
			nrStepFirstPowRamp = s.readS32();
			stepSizeFirstPowRamp = s.readS32();
			stepDurFirstPowRamp = s.readS32();
			nrStepSecPowRamp = s.readS32();
			stepSizeSecPowRamp = s.readS32();
			stepDurSecPowRamp = s.readS32();
			orthLossComp = s.readS32();
			wsin = s.readS32();
			wsIfho = s.readS32();
			ws = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetRnParametersRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(bersw);
			s.writeS32(nrStepFirstPowRamp);
			s.writeS32(stepSizeFirstPowRamp);
			s.writeS32(stepDurFirstPowRamp);
			s.writeS32(nrStepSecPowRamp);
			s.writeS32(stepSizeSecPowRamp);
			s.writeS32(stepDurSecPowRamp);
			s.writeS32(orthLossComp);
			s.writeS32(wsin);
			s.writeS32(wsIfho);
			s.writeS32(ws);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetRnParametersRspS: " + e);
		}
	}
}
