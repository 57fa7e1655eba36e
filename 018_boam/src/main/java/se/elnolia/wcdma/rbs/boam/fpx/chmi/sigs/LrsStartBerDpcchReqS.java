/*
 * Carries clientId, ccId, measTime and a filename as a signal. A sender sets the fields, usually
 * through the four-argument constructor, then initSend writes them to the signal's output stream;
 * on receipt initReceive overwrites them from the input stream.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartBerDpcchReqS, answered by LrsStartBerDpcchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartBerDpcchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793742;

	public int clientId;
	public int ccId;
	public int measTime;
	/**
	 * Starts as the empty string, so a signal built with the no-argument constructor has a
	 * non-null filename until someone assigns one.
	 */
	public String filename = "";

	public LrsStartBerDpcchReqS() {
		super(SIG_NO);
	}

	public LrsStartBerDpcchReqS(int clientId, int ccId, int measTime, String filename) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.measTime = measTime;
		this.filename = filename;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			measTime = s.readS32();
			filename = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartBerDpcchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(measTime);
			s.writeString(filename);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartBerDpcchReqS: " + e);
		}
	}
}
