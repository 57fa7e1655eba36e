/*
 * Encodes a Hi parameter request as two signed 32-bit words, clientId then groupFroId, read and
 * written in that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetHiParamReqS, answered by EqcGetHiParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetHiParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820336;

	/**
	 * These are signed ints, unlike the unsigned long fields of the same names in
	 * EqcGetGroupHwLogInfoReqS. A wire value of 0x80000000 decodes here as -2147483648.
	 */
	public int clientId;
	public int groupFroId;

	public EqcGetHiParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes clientId before groupFroId, matching the wire order.
	 */
	public EqcGetHiParamReqS(int clientId, int groupFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			groupFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetHiParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(groupFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetHiParamReqS: " + e);
		}
	}
}
