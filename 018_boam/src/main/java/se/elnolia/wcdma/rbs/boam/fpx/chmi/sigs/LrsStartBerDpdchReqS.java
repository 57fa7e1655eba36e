/*
 * Carries clientId, ccId, dchId, measPeriod and a filename as a signal. A sender sets the fields,
 * usually through the five-argument constructor, and initSend writes them to the output stream. A
 * receiver gets them back when initReceive reads the input stream into the same fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartBerDpdchReqS, answered by LrsStartBerDpdchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartBerDpdchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793744;

	public int clientId;
	public int ccId;
	public int dchId;
	public int measPeriod;
	/**
	 * Starts as the empty string, so a signal made with the no-argument constructor has a non-null
	 * filename before initReceive or a caller sets it.
	 */
	public String filename = "";

	public LrsStartBerDpdchReqS() {
		super(SIG_NO);
	}

	public LrsStartBerDpdchReqS(int clientId, int ccId, int dchId, int measPeriod, String filename) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dchId = dchId;
		this.measPeriod = measPeriod;
		this.filename = filename;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dchId = s.readS32();
			measPeriod = s.readS32();
			filename = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartBerDpdchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dchId);
			s.writeS32(measPeriod);
			s.writeString(filename);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartBerDpdchReqS: " + e);
		}
	}
}
