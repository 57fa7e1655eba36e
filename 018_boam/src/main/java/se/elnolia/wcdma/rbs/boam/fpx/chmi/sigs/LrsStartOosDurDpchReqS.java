/*
 * Carries clientId, ccFroId, measPeriod, measTime, reportPeriod and fileName as a signal. A sender
 * sets them, usually through the six-argument constructor, and initSend writes five ints then the
 * string. initReceive reads them back in that sequence. Since measPeriod, measTime and
 * reportPeriod are all ints placed next to each other, swapping two of them in only one method
 * would go unnoticed at compile time.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartOosDurDpchReqS, answered by LrsStartOosDurDpchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartOosDurDpchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793750;

	public int clientId;
	public int ccFroId;
	public int measPeriod;
	public int measTime;
	public int reportPeriod;
	/**
	 * Empty by default so a signal made with the no-argument constructor has a non-null string for
	 * initSend.
	 */
	public String fileName = "";

	public LrsStartOosDurDpchReqS() {
		super(SIG_NO);
	}

	public LrsStartOosDurDpchReqS(int clientId, int ccFroId, int measPeriod, int measTime, int reportPeriod, String fileName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccFroId = ccFroId;
		this.measPeriod = measPeriod;
		this.measTime = measTime;
		this.reportPeriod = reportPeriod;
		this.fileName = fileName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccFroId = s.readS32();
			measPeriod = s.readS32();
			measTime = s.readS32();
			reportPeriod = s.readS32();
			fileName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartOosDurDpchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccFroId);
			s.writeS32(measPeriod);
			s.writeS32(measTime);
			s.writeS32(reportPeriod);
			s.writeString(fileName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartOosDurDpchReqS: " + e);
		}
	}
}
