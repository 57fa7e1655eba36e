/*
 * Carries clientId, mode and serviceName as a signal. A sender sets them, usually through the
 * three-argument constructor, and initSend writes the two ints then the string. initReceive reads
 * them back from the input stream in that sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsSubscCmPrachReqS, answered by LrsSubscCmPrachRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsSubscCmPrachReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793776;

	public int clientId;
	public int mode;
	/**
	 * Empty by default, so the no-argument constructor leaves a non-null string for initSend to
	 * write.
	 */
	public String serviceName = "";

	public LrsSubscCmPrachReqS() {
		super(SIG_NO);
	}

	public LrsSubscCmPrachReqS(int clientId, int mode, String serviceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.mode = mode;
		this.serviceName = serviceName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			mode = s.readS32();
			serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSubscCmPrachReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(mode);
			s.writeString(serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSubscCmPrachReqS: " + e);
		}
	}
}
