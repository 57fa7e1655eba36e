/*
 * Carries clientId, ccFroId and fileName as a signal. A sender sets them, usually through the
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
 * Request signal LrsStartUlSirDpchReqS, answered by LrsStartUlSirDpchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartUlSirDpchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793756;

	public int clientId;
	public int ccFroId;
	/**
	 * Empty by default, so the no-argument constructor leaves a non-null string for initSend to
	 * write.
	 */
	public String fileName = "";

	public LrsStartUlSirDpchReqS() {
		super(SIG_NO);
	}

	public LrsStartUlSirDpchReqS(int clientId, int ccFroId, String fileName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccFroId = ccFroId;
		this.fileName = fileName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccFroId = s.readS32();
			fileName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartUlSirDpchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccFroId);
			s.writeString(fileName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartUlSirDpchReqS: " + e);
		}
	}
}
