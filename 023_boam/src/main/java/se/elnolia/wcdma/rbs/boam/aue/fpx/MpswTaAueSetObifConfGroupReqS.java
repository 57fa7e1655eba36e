/*
 * A request of a count followed by that many OBIF FRO ids, each a 32-bit int. initSend writes them
 * one by one, and initReceive reads them back as one array.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal MpswTaAueSetObifConfGroupReqS to the TA AUE, answered by
 * MpswTaAueSetObifConfGroupRspS: the configuration group of the OBIF device groups of the FRO ids
 * is to be set.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueSetObifConfGroupReqS extends UnlinkedSignal {
	public static final int SIG_NO = 17370003;

	public int numberOfElements;
	/**
	 * Empty rather than null for a signal built by the no-argument constructor.
	 */
	public int[] obifFroIds = new int[0];

	public MpswTaAueSetObifConfGroupReqS() {
		super(SIG_NO);
	}

	public MpswTaAueSetObifConfGroupReqS(int numberOfElements, int[] obifFroIds) {
		super(SIG_NO);
		this.numberOfElements = numberOfElements;
		this.obifFroIds = obifFroIds;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			numberOfElements = s.readS32();
			// Reads numberOfElements ints as one array, matching the one write per id in initSend.
			obifFroIds = s.readS32Array(numberOfElements);
		} catch (IOException e) {
			// A failure is only logged, so obifFroIds may keep its earlier value.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueSetObifConfGroupReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(numberOfElements);
			// Sends numberOfElements ids, so the count must not exceed obifFroIds.length.
			for (int i = 0; i < numberOfElements; i++) {
				s.writeS32(obifFroIds[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueSetObifConfGroupReqS: " + e);
		}
	}
}
