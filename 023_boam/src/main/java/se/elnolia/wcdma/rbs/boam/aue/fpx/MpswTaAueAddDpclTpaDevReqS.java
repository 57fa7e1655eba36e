/*
 * A request made of a count followed by that many device entries. Each entry is packed and
 * unpacked by MpswTaAueDpclTpaDeviceInfoT. initSend writes the count and then the entries, and
 * initReceive rebuilds the array from the count it reads first.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal MpswTaAueAddDpclTpaDevReqS to the TA AUE, answered by MpswTaAueAddDpclTpaDevRspS:
 * the DPCL and TPA devices of the list are to be created.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueAddDpclTpaDevReqS extends UnlinkedSignal {
	public static final int SIG_NO = 17370009;

	public int numberOfElements;
	/**
	 * Starts as an empty array, so a signal made by the no-argument constructor never holds null.
	 */
	public MpswTaAueDpclTpaDeviceInfoT[] deviceInfo = new MpswTaAueDpclTpaDeviceInfoT[0];

	public MpswTaAueAddDpclTpaDevReqS() {
		super(SIG_NO);
	}

	public MpswTaAueAddDpclTpaDevReqS(int numberOfElements, MpswTaAueDpclTpaDeviceInfoT[] deviceInfo) {
		super(SIG_NO);
		this.numberOfElements = numberOfElements;
		this.deviceInfo = deviceInfo;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			numberOfElements = s.readS32();
			// The array length comes from the count just read, so after a full read the count and
			// the array always agree.
			deviceInfo = new MpswTaAueDpclTpaDeviceInfoT[numberOfElements];
			for (int i = 0; i < numberOfElements; i++) {
				deviceInfo[i] = MpswTaAueDpclTpaDeviceInfoT.read(s);
			}
		} catch (IOException e) {
			// A read failure is only logged, and the fields keep whatever was read before it.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueAddDpclTpaDevReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(numberOfElements);
			// Sends numberOfElements entries, not deviceInfo.length, so the two must agree when
			// the signal is built. A count of 0 sends just the count.
			for (int i = 0; i < numberOfElements; i++) {
				deviceInfo[i].write(s);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueAddDpclTpaDevReqS: " + e);
		}
	}
}
