/*
 * A request signal with four ids, each held in a long and sent as an unsigned 32-bit value,
 * followed by a length-prefixed int array. initSend writes the array length as a signed 32-bit
 * count and then each element. initReceive reads the count, allocates an array of that size and
 * fills it in order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcCreateRdbtTestPortReqS, answered by EcCreateRdbtTestPortRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcCreateRdbtTestPortReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820228;

	public long transactionId;
	public long clientId;
	public long piuDeviceId;
	public long txmId;
	/**
	 * Starts empty, so a signal built with the no-argument constructor sends a count of 0. The
	 * full constructor stores the caller's array itself, so later changes to that array show up in
	 * the signal.
	 */
	public int[] internalMacAddress = new int[0];

	public EcCreateRdbtTestPortReqS() {
		super(SIG_NO);
	}

	public EcCreateRdbtTestPortReqS(long transactionId, long clientId, long piuDeviceId, long txmId, int[] internalMacAddress) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.piuDeviceId = piuDeviceId;
		this.txmId = txmId;
		this.internalMacAddress = internalMacAddress;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			piuDeviceId = s.readU32();
			txmId = s.readU32();
			// The count comes from the wire; for example, 6 allocates six ints and reads six
			// values. A negative count makes the allocation throw NegativeArraySizeException,
			// which is not an IOException, so the catch below does not handle it.
			internalMacAddress = new int[s.readS32()];
			for (int i = 0; i < internalMacAddress.length; i++) {
				internalMacAddress[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcCreateRdbtTestPortReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(piuDeviceId);
			s.writeU32(txmId);
			// The count goes before the elements so that initReceive knows how many to read.
			s.writeS32(internalMacAddress.length);
			for (int i = 0; i < internalMacAddress.length; i++) {
				s.writeS32(internalMacAddress[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcCreateRdbtTestPortReqS: " + e);
		}
	}
}
