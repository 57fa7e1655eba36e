/*
 * Carries a four-integer request in an OSE signal. A sender uses the four-argument constructor and
 * then initSend, and a receiver uses the empty constructor and then initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsStartPmReqS, answered by LrsRlsStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793732;

	public int clientId;
	public int measType;
	public int cellCarrierFroId;
	public int granularityPeriod;

	/**
	 * Leaves every field 0 until initReceive overwrites it.
	 */
	public LrsRlsStartPmReqS() {
		super(SIG_NO);
	}

	public LrsRlsStartPmReqS(int clientId, int measType, int cellCarrierFroId, int granularityPeriod) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.cellCarrierFroId = cellCarrierFroId;
		this.granularityPeriod = granularityPeriod;
	}

	/**
	 * Reads the four values in initSend's order. An IOException is traced and swallowed, so a
	 * short buffer leaves the later fields unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			cellCarrierFroId = s.readS32();
			granularityPeriod = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsStartPmReqS: " + e);
		}
	}

	/**
	 * Each field goes out as a 32-bit signed value; write errors are only logged.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(cellCarrierFroId);
			s.writeS32(granularityPeriod);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsStartPmReqS: " + e);
		}
	}
}
