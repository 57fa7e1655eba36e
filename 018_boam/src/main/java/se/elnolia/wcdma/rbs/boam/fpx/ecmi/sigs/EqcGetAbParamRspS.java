/*
 * Returns the parameters of an ab: after clientId, result and errorCode come branchName and
 * lowCurrentSupervision. branchName is an unsigned 32-bit slot held in long, and the other four
 * are signed 32-bit ints. The responder fills the fields and calls initSend, the requester calls
 * initReceive, and an IOException in either is only traced through MessageLog.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcGetAbParamRspS to EqcGetAbParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetAbParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820315;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Held in a long so the full 0 to 4294967295 range of its U32 slot fits. It sits fourth on the
	 * wire, between errorCode and lowCurrentSupervision.
	 */
	public long branchName;
	public int lowCurrentSupervision;

	public EqcGetAbParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			branchName = s.readU32();
			lowCurrentSupervision = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetAbParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeU32(branchName);
			s.writeS32(lowCurrentSupervision);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetAbParamRspS: " + e);
		}
	}
}
