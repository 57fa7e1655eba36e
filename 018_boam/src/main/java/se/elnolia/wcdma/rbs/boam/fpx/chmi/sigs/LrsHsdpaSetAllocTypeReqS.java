/*
 * Uses the same three-S32 layout as the other feature requests here, with steeredHsAllocation in
 * the last slot. All three values are plain ints, so swapping two writes without swapping the
 * matching reads would silently mix them rather than fail.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetAllocTypeReqS, answered by LrsHsdpaSetAllocTypeRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetAllocTypeReqS extends UnlinkedSignal {
	/**
	 * Signal number given to UnlinkedSignal by both constructors.
	 */
	public static final int SIG_NO = 16794395;

	public int transactionId;
	public int clientId;
	public int steeredHsAllocation;

	public LrsHsdpaSetAllocTypeReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetAllocTypeReqS(int transactionId, int clientId, int steeredHsAllocation) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.steeredHsAllocation = steeredHsAllocation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			steeredHsAllocation = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetAllocTypeReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(steeredHsAllocation);
		} catch (IOException e) {
			// Write failures are only traced, so initSend returns normally even when the buffer
			// got fewer than three values.
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetAllocTypeReqS: " + e);
		}
	}
}
