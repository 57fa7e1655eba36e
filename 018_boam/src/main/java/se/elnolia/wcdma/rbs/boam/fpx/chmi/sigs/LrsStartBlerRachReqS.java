/*
 * Carries clientId, prachId, measTime and blerFileFilename as a signal. A sender sets the fields,
 * usually through the four-argument constructor, and initSend writes them to the output stream. A
 * receiver calls initReceive, which reads the same sequence back into the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartBlerRachReqS, answered by LrsStartBlerRachRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartBlerRachReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793748;

	public int clientId;
	public int prachId;
	public int measTime;
	/**
	 * Empty by default, so the no-argument constructor gives initSend a non-null string to write.
	 */
	public String blerFileFilename = "";

	public LrsStartBlerRachReqS() {
		super(SIG_NO);
	}

	public LrsStartBlerRachReqS(int clientId, int prachId, int measTime, String blerFileFilename) {
		super(SIG_NO);
		this.clientId = clientId;
		this.prachId = prachId;
		this.measTime = measTime;
		this.blerFileFilename = blerFileFilename;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			prachId = s.readS32();
			measTime = s.readS32();
			blerFileFilename = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartBlerRachReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(prachId);
			s.writeS32(measTime);
			s.writeString(blerFileFilename);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartBlerRachReqS: " + e);
		}
	}
}
