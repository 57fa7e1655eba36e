/*
 * Carries a seven-value reply whose first two fields match LrsAichGetPmPosnegReqS. It adds result,
 * index, the two counts and errorCode, all signed 32-bit, packed by initSend and unpacked by
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsAichGetPmPosnegRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16789925;

	public int clientId;
	public int aichFroId;
	public int result;
	public int index;
	public int noOfPosAich;
	public int noOfNegAich;
	public int errorCode;

	public LrsAichGetPmPosnegRspS() {
		super(SIG_NO);
	}

	/**
	 * The argument order is the wire order. Swapping noOfPosAich and noOfNegAich here or in either
	 * stream method would exchange the two counts at the receiver without any error.
	 */
	public LrsAichGetPmPosnegRspS(int clientId, int aichFroId, int result,
			int index, int noOfPosAich, int noOfNegAich, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.aichFroId = aichFroId;
		this.result = result;
		this.index = index;
		this.noOfPosAich = noOfPosAich;
		this.noOfNegAich = noOfNegAich;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Reads 28 bytes, seven 4-byte values, with errorCode last at offset 24.
			clientId = s.readS32();
			aichFroId = s.readS32();
			result = s.readS32();
			index = s.readS32();
			noOfPosAich = s.readS32();
			noOfNegAich = s.readS32();
			errorCode = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsAichGetPmPosnegRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(aichFroId);
			s.writeS32(result);
			s.writeS32(index);
			s.writeS32(noOfPosAich);
			s.writeS32(noOfNegAich);
			s.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsAichGetPmPosnegRspS: " + e);
		}
	}
}
