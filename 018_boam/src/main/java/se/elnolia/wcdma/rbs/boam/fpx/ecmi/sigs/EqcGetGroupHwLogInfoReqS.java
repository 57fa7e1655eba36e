/*
 * Carries a group HW log info request as two unsigned 32-bit words, clientId then groupFroId, with
 * initSend and initReceive using the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetGroupHwLogInfoReqS, answered by EqcGetGroupHwLogInfoRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetGroupHwLogInfoReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820332;

	/**
	 * Stored as long so unsigned values up to 4294967295 survive. EqcGetHiParamReqS uses signed
	 * ints for fields with the same names, so values above 2147483647 decode differently there.
	 */
	public long clientId;
	public long groupFroId;

	public EqcGetGroupHwLogInfoReqS() {
		super(SIG_NO);
	}

	public EqcGetGroupHwLogInfoReqS(long clientId, long groupFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			groupFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetGroupHwLogInfoReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeU32(groupFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetGroupHwLogInfoReqS: " + e);
		}
	}
}
