/*
 * Response signal numbered SIG_NO carrying clientId, prachFroId, result, index,
 * noPreambleFalseDetection, a block of 27 receivedPreambleSir values and errorCode, in that order.
 * initSend serialises the public fields to the output stream and initReceive parses them back in
 * the same sequence. errorCode comes after the array, so its position depends on both sides using
 * 27 entries.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsPrachGetPmRachpreamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16789929;

	public int clientId;
	public int prachFroId;
	public int result;
	public int index;
	public int noPreambleFalseDetection;
	/**
	 * Starts as 27 zeros, so a signal built without arguments still sends a complete block.
	 * initReceive replaces this reference with the array returned by readS32Array(27).
	 */
	public int[] receivedPreambleSir = new int[27];
	public int errorCode;

	public LrsPrachGetPmRachpreamRspS() {
		super(SIG_NO);
	}

	public LrsPrachGetPmRachpreamRspS(int clientId, int prachFroId, int result, int index,
			int noPreambleFalseDetection, int[] receivedPreambleSir, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.prachFroId = prachFroId;
		this.result = result;
		this.index = index;
		this.noPreambleFalseDetection = noPreambleFalseDetection;
		// Keeps the caller's array reference rather than a copy. Because initReceive reads exactly
		// 27 values here, the array passed in should hold 27 entries to keep errorCode aligned.
		this.receivedPreambleSir = receivedPreambleSir;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			prachFroId = in.readS32();
			result = in.readS32();
			index = in.readS32();
			noPreambleFalseDetection = in.readS32();
			receivedPreambleSir = in.readS32Array(27);
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachGetPmRachpreamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(prachFroId);
			out.writeS32(result);
			out.writeS32(index);
			out.writeS32(noPreambleFalseDetection);
			out.writeS32Array(receivedPreambleSir);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachGetPmRachpreamRspS: " + e);
		}
	}
}
