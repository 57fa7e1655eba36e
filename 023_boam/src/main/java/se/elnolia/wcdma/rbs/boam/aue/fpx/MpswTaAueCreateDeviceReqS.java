/*
 * A request of two ints, the parent FRO id and the device type, sent and read in that order.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal MpswTaAueCreateDeviceReqS to the TA AUE, answered by MpswTaAueCreateDeviceRspS:
 * a device of the type is to be created under the parent FRO.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueCreateDeviceReqS extends UnlinkedSignal {
	public static final int SIG_NO = 17370007;

	public int parentFroId;
	public int deviceType;

	public MpswTaAueCreateDeviceReqS() {
		super(SIG_NO);
	}

	/**
	 * The constructor used by AueProxy.createDevice, which CreateDeviceOp calls once per missing
	 * device.
	 */
	public MpswTaAueCreateDeviceReqS(int parentFroId, int deviceType) {
		super(SIG_NO);
		this.parentFroId = parentFroId;
		this.deviceType = deviceType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// The read order must match initSend, parent id first.
			parentFroId = s.readS32();
			deviceType = s.readS32();
		} catch (IOException e) {
			// A failure is only logged, and the field not yet read keeps its old value.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueCreateDeviceReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// The same order initReceive reads: parent, then type.
			s.writeS32(parentFroId);
			s.writeS32(deviceType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueCreateDeviceReqS: " + e);
		}
	}
}
