/*
 * Carries three integers as an OSE request signal. A sender fills them through the three-argument
 * constructor and calls initSend, and a receiver starts from the empty constructor and calls
 * initReceive. Its fields match the first three of the start request, without the interval length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsPrachStopPmReqS, answered by LrsPrachStopPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsPrachStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793714;

	public int clientId;
	public int measType;
	public int prachId;

	public LrsPrachStopPmReqS() {
		super(SIG_NO);
	}

	public LrsPrachStopPmReqS(int clientId, int measType, int prachId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.prachId = prachId;
	}

	/**
	 * Reads in the order initSend writes. An IOException is only logged, so fields not yet read
	 * stay as they were.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			prachId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(prachId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachStopPmReqS: " + e);
		}
	}
}
