/*
 * Encodes a slot parameter request as three signed 32-bit words (transactionId, clientId, slotID),
 * read and written in that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetSlotParamReqS, answered by EqcGetSlotParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetSlotParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820346;

	/**
	 * All three fields are signed ints, so values stay within -2147483648 to 2147483647. The same
	 * wire word read with readU32 elsewhere would give a different Java value for negatives, for
	 * example -1 versus 4294967295.
	 */
	public int transactionId;
	public int clientId;
	public int slotID;

	public EqcGetSlotParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The arguments are three ints in wire order, so a swapped pair compiles without any error.
	 */
	public EqcGetSlotParamReqS(int transactionId, int clientId, int slotID) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.slotID = slotID;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			slotID = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetSlotParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(slotID);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetSlotParamReqS: " + e);
		}
	}
}
