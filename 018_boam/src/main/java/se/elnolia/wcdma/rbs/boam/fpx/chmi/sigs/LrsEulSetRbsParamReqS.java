/*
 * Request carrying four signed ints and a variable-length int array. initSend writes the four
 * ints, then the array's length, then each element, and initReceive reads that same sequence back.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulSetRbsParamReqS, answered by LrsEulSetRbsParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulSetRbsParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793672;

	public int transactionId;
	public int clientId;
	public int paramId;
	public int value;
	/**
	 * Starts empty, so a signal built with the default constructor sends a count of 0 and no
	 * elements.
	 */
	public int[] valuesArray = new int[0];

	public LrsEulSetRbsParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The array is stored as given, not copied, so changes the caller makes before initSend show
	 * up on the wire.
	 */
	public LrsEulSetRbsParamReqS(int transactionId, int clientId, int paramId, int value, int[] valuesArray) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.paramId = paramId;
		this.value = value;
		this.valuesArray = valuesArray;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			paramId = s.readS32();
			value = s.readS32();
			// The count read here sizes the array before the loop fills it. For example, the words
			// 2, 5, 7 after value give valuesArray {5, 7}.
			valuesArray = new int[s.readS32()];
			for (int i = 0; i < valuesArray.length; i++) {
				valuesArray[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulSetRbsParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(paramId);
			s.writeS32(value);
			s.writeS32(valuesArray.length);
			for (int i = 0; i < valuesArray.length; i++) {
				s.writeS32(valuesArray[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulSetRbsParamReqS: " + e);
		}
	}
}
