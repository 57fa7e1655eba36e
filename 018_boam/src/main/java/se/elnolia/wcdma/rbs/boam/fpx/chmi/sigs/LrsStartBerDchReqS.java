/*
 * Carries five integers followed by a string in an OSE request signal. A sender fills it through
 * the six-argument constructor and calls initSend, and a receiver starts empty and calls
 * initReceive. The string uses the stream's own string encoding rather than a fixed-width slot.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartBerDchReqS, answered by LrsStartBerDchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartBerDchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793740;

	public int clientId;
	public int ccId;
	public int dchId;
	public int berMode;
	public int measTime;
	/**
	 * Starts non-null; the six-argument constructor replaces it with whatever value it is given.
	 */
	public String filename = "";

	public LrsStartBerDchReqS() {
		super(SIG_NO);
	}

	public LrsStartBerDchReqS(int clientId, int ccId, int dchId, int berMode, int measTime, String filename) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dchId = dchId;
		this.berMode = berMode;
		this.measTime = measTime;
		this.filename = filename;
	}

	/**
	 * Reads the five integers first and then the string, matching initSend. An IOException is
	 * logged only, so filename keeps its earlier value if an earlier read fails.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dchId = s.readS32();
			berMode = s.readS32();
			measTime = s.readS32();
			filename = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartBerDchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dchId);
			s.writeS32(berMode);
			s.writeS32(measTime);
			// Written last, after the five integers; moving it would misalign every reader that
			// expects the integers first.
			s.writeString(filename);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartBerDchReqS: " + e);
		}
	}
}
