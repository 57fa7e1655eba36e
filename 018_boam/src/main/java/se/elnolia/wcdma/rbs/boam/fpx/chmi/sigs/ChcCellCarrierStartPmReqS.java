/*
 * Carries the four int fields of a start request and streams them in a fixed order. The full
 * constructor sets them; the empty one leaves them zero for initReceive to fill.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcCellCarrierStartPmReqS, answered by ChcCellCarrierStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcCellCarrierStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793607;

	public int clientId;
	public int froId;
	public int measType;
	public int granularityPeriod;

	public ChcCellCarrierStartPmReqS() {
		super(SIG_NO);
	}

	/**
	 * Parameter order matches the wire order, so granularityPeriod is the last word sent.
	 */
	public ChcCellCarrierStartPmReqS(int clientId, int froId, int measType, int granularityPeriod) {
		super(SIG_NO);
		this.clientId = clientId;
		this.froId = froId;
		this.measType = measType;
		this.granularityPeriod = granularityPeriod;
	}

	/**
	 * Any IOException is only traced, so the caller cannot tell a short read from a full one
	 * except by the field values.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			measType = s.readS32();
			granularityPeriod = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcCellCarrierStartPmReqS: " + e);
		}
	}

	/**
	 * Writes four signed 32-bit words, sixteen bytes in all.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(measType);
			s.writeS32(granularityPeriod);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcCellCarrierStartPmReqS: " + e);
		}
	}
}
