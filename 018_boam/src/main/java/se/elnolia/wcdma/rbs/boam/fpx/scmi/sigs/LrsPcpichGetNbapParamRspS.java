/*
 * Carries a result, an error code and three PCPICH values as six signed 32-bit fields. The
 * responder fills the public fields and calls initSend. The requester calls initReceive on an
 * empty instance, which reads them back in the same sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsPcpichGetNbapParamRspS to LrsPcpichGetNbapParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsPcpichGetNbapParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16803876;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * These three values follow clientId, result and errorCode on the wire, so they start 12 bytes
	 * into what initSend writes.
	 */
	public int pcpichCommonPhChId;
	public int pcpichReferencePower;
	public int pcpichTxDiversityIndicator;

	public LrsPcpichGetNbapParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			pcpichCommonPhChId = s.readS32();
			pcpichReferencePower = s.readS32();
			pcpichTxDiversityIndicator = s.readS32();
		} catch (IOException e) {
			// A failed read is traced and the method returns normally. Fields after the failure
			// point keep their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsPcpichGetNbapParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(pcpichCommonPhChId);
			s.writeS32(pcpichReferencePower);
			s.writeS32(pcpichTxDiversityIndicator);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPcpichGetNbapParamRspS: " + e);
		}
	}
}
