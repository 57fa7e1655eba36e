/*
 * Response signal numbered SIG_NO that carries clientId, prachFroId, result, index, a fixed block
 * of 41 pmPropagationDelay values and errorCode, in that order. initSend writes the fields to the
 * output stream and initReceive reads them back. Because errorCode follows the array, its position
 * depends on the array length being 41 on both sides.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsPrachGetPmPgDelayRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16789931;

	public int clientId;
	public int prachFroId;
	public int result;
	public int index;
	/**
	 * Preallocated with 41 zeros, so a default-constructed signal sends a full block. initReceive
	 * replaces the reference with the array returned by readS32Array(41).
	 */
	public int[] pmPropagationDelay = new int[41];
	public int errorCode;

	public LrsPrachGetPmPgDelayRspS() {
		super(SIG_NO);
	}

	public LrsPrachGetPmPgDelayRspS(int clientId, int prachFroId, int result, int index, int[] pmPropagationDelay,
			int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.prachFroId = prachFroId;
		this.result = result;
		this.index = index;
		// Stores the caller's array reference, not a copy. The receiver reads exactly 41 values
		// here, so the array passed in should hold 41 entries for errorCode to line up.
		this.pmPropagationDelay = pmPropagationDelay;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			prachFroId = in.readS32();
			result = in.readS32();
			index = in.readS32();
			pmPropagationDelay = in.readS32Array(41);
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachGetPmPgDelayRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(prachFroId);
			out.writeS32(result);
			out.writeS32(index);
			out.writeS32Array(pmPropagationDelay);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachGetPmPgDelayRspS: " + e);
		}
	}
}
