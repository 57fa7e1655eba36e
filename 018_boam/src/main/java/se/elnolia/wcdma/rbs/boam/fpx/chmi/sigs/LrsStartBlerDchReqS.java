/*
 * Carries clientId, ccId, dchId, measTime and a filename as a signal. The sending side fills the
 * fields, usually through the five-argument constructor, and initSend writes them out. The
 * receiving side calls initReceive, which reads the same sequence back into the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartBlerDchReqS, answered by LrsStartBlerDchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartBlerDchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793746;

	public int clientId;
	public int ccId;
	public int dchId;
	public int measTime;
	/**
	 * Empty by default so the no-argument constructor leaves a non-null string for initSend to
	 * write.
	 */
	public String filename = "";

	public LrsStartBlerDchReqS() {
		super(SIG_NO);
	}

	public LrsStartBlerDchReqS(int clientId, int ccId, int dchId, int measTime, String filename) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dchId = dchId;
		this.measTime = measTime;
		this.filename = filename;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dchId = s.readS32();
			measTime = s.readS32();
			filename = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartBlerDchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dchId);
			s.writeS32(measTime);
			s.writeString(filename);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartBlerDchReqS: " + e);
		}
	}
}
