/*
 * The response holds a result code, then a count and that many device entries, in that order on
 * the wire. Each entry is read and written by MpswTaAueDpclTpaDeviceInfoT, including the
 * deviceFroId filled in by the answer.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal MpswTaAueAddDpclTpaDevRspS to MpswTaAueAddDpclTpaDevReqS: the devices created,
 * each with its device FRO id. A result of 0 means success.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueAddDpclTpaDevRspS extends UnlinkedSignal {
	public static final int SIG_NO = 17370010;

	public int result;
	public int numberOfElements;
	/**
	 * Empty rather than null until initReceive replaces it.
	 */
	public MpswTaAueDpclTpaDeviceInfoT[] deviceInfo = new MpswTaAueDpclTpaDeviceInfoT[0];

	public MpswTaAueAddDpclTpaDevRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// result comes before the count, so this layout is the request's layout with one
			// leading int added.
			result = s.readS32();
			numberOfElements = s.readS32();
			// Sized from the count just read, so the loop below fills every slot.
			deviceInfo = new MpswTaAueDpclTpaDeviceInfoT[numberOfElements];
			for (int i = 0; i < numberOfElements; i++) {
				deviceInfo[i] = MpswTaAueDpclTpaDeviceInfoT.read(s);
			}
		} catch (IOException e) {
			// A failure is only logged, and the result and entries read before it stay set.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueAddDpclTpaDevRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(result);
			s.writeS32(numberOfElements);
			// Writes numberOfElements entries, so the count must not exceed the array length.
			for (int i = 0; i < numberOfElements; i++) {
				deviceInfo[i].write(s);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueAddDpclTpaDevRspS: " + e);
		}
	}
}
