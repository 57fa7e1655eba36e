/*
 * Request signal that stops a measurement. It carries a client id, a measurement type and a FRO id
 * as signed 32-bit integers. The constructor sets them, initSend writes them, and initReceive
 * reads them back in the same order. Unlike the start request, it has no granularity period and no
 * service name.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsCellCarrierStopPmReqS, answered by LrsCellCarrierStopPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCellCarrierStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803860;

	public int clientId;
	public int measType;
	public int froId;

	public LrsCellCarrierStopPmReqS() {
		super(SIG_NO);
	}

	public LrsCellCarrierStopPmReqS(int clientId, int measType, int froId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			// The IOException is traced only. Fields after the failing read keep their earlier
			// values, which are 0 on a fresh instance.
			MessageLog.traceError(getClass(), "initReceive failed in LrsCellCarrierStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCellCarrierStopPmReqS: " + e);
		}
	}
}
