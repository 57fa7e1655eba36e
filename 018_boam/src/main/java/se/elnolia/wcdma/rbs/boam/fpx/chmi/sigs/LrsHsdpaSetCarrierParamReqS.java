/*
 * Carries four ints plus a counted int array. After the four scalars, initSend writes value's
 * length and then each element. initReceive reads the same sequence and builds a fresh array of
 * the length it read. Here clientId comes before transactionId, the reverse of the other requests
 * in this package that carry both.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetCarrierParamReqS, answered by LrsHsdpaSetCarrierParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetCarrierParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794389;

	public int clientId;
	public int transactionId;
	public int cellCarrierFroId;
	public int paramId;
	/**
	 * The empty default lets initSend run on a signal built without arguments; it then writes a
	 * count of 0.
	 */
	public int[] value = new int[0];

	public LrsHsdpaSetCarrierParamReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetCarrierParamReqS(int clientId, int transactionId, int cellCarrierFroId, int paramId, int[] value) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.paramId = paramId;
		// Keeps the caller's array reference. If it is null, initSend throws NullPointerException
		// at value.length, and the IOException handler does not catch that.
		this.value = value;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			cellCarrierFroId = s.readS32();
			paramId = s.readS32();
			// The array is sized from the count just read. A negative count throws
			// NegativeArraySizeException, which the handler does not take.
			value = new int[s.readS32()];
			for (int i = 0; i < value.length; i++) {
				value[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetCarrierParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(paramId);
			// For value {7, 9} the stream holds seven S32s: the four header ints, then 2, 7, 9.
			s.writeS32(value.length);
			for (int i = 0; i < value.length; i++) {
				s.writeS32(value[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetCarrierParamReqS: " + e);
		}
	}
}
