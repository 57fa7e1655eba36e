/*
 * Carries the three int fields of a stop request and streams them. It is the start request's
 * layout without the granularityPeriod word.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcCellCarrierStopPmReqS, answered by ChcCellCarrierStopPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcCellCarrierStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793609;

	public int clientId;
	public int froId;
	public int measType;

	public ChcCellCarrierStopPmReqS() {
		super(SIG_NO);
	}

	public ChcCellCarrierStopPmReqS(int clientId, int froId, int measType) {
		super(SIG_NO);
		this.clientId = clientId;
		this.froId = froId;
		this.measType = measType;
	}

	/**
	 * A failed read is traced, not thrown, and leaves the fields after it unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			measType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcCellCarrierStopPmReqS: " + e);
		}
	}

	/**
	 * Writes twelve bytes, one signed 32-bit word for each field.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(measType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcCellCarrierStopPmReqS: " + e);
		}
	}
}
