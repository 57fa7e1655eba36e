/*
 * Starts a measurement described by five signed 32-bit integers: clientId, measType, froId,
 * granularityPeriod and bbPoolId. Unlike the feature requests, it carries no transactionId. A
 * sender fills it through the five-argument constructor and calls initSend; a receiver calls
 * initReceive on an empty instance.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcStartPmReqS, answered by ChcStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793645;

	public int clientId;
	public int measType;
	public int froId;
	/**
	 * Stored and sent as given; the code sets no unit or range, so any int goes onto the wire
	 * unchanged.
	 */
	public int granularityPeriod;
	public int bbPoolId;

	public ChcStartPmReqS() {
		super(SIG_NO);
	}

	/**
	 * Five positional ints with no checks, so swapping froId and bbPoolId compiles and is sent as
	 * is.
	 */
	public ChcStartPmReqS(int clientId, int measType, int froId, int granularityPeriod, int bbPoolId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.froId = froId;
		this.granularityPeriod = granularityPeriod;
		this.bbPoolId = bbPoolId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			froId = s.readS32();
			granularityPeriod = s.readS32();
			bbPoolId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(froId);
			s.writeS32(granularityPeriod);
			s.writeS32(bbPoolId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcStartPmReqS: " + e);
		}
	}
}
