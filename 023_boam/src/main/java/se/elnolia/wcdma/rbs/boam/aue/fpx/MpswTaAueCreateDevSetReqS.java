/*
 * A request of three 32-bit ints: the parent FRO id, the plug-in unit FRO id and the device set
 * type. initSend and initReceive must keep the same order of the three.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal MpswTaAueCreateDevSetReqS to the TA AUE, answered by MpswTaAueCreateDevSetRspS:
 * a device set of the type is to be created under the parent FRO on the plug-in unit FRO.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueCreateDevSetReqS extends UnlinkedSignal {
	public static final int SIG_NO = 17370005;

	public int parentFroId;
	public int piuFroId;
	public int devSetType;

	public MpswTaAueCreateDevSetReqS() {
		super(SIG_NO);
	}

	/**
	 * The constructor used by AueProxy.createDeviceSet; the no-argument one is filled by
	 * initReceive.
	 */
	public MpswTaAueCreateDevSetReqS(int parentFroId, int piuFroId, int devSetType) {
		super(SIG_NO);
		this.parentFroId = parentFroId;
		this.piuFroId = piuFroId;
		this.devSetType = devSetType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// The read order must match initSend. Swapping two lines would silently exchange the
			// parent and plug-in unit ids on receipt.
			parentFroId = s.readS32();
			piuFroId = s.readS32();
			devSetType = s.readS32();
		} catch (IOException e) {
			// A failure is only logged, and the fields not yet read keep their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueCreateDevSetReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// The same order initReceive reads: parent, plug-in unit, then type.
			s.writeS32(parentFroId);
			s.writeS32(piuFroId);
			s.writeS32(devSetType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueCreateDevSetReqS: " + e);
		}
	}
}
