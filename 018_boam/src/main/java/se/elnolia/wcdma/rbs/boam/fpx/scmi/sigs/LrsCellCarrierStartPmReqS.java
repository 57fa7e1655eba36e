/*
 * Request signal that starts a measurement: four signed 32-bit fields (client id, measurement
 * type, FRO id and granularity period) followed by a service name string. A sender uses the
 * five-argument constructor, or sets the fields, and then calls initSend. A receiver calls
 * initReceive on an empty instance. The string is the only variable-length item, so it is placed
 * last and the integers keep fixed positions.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsCellCarrierStartPmReqS, answered by LrsCellCarrierStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCellCarrierStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803858;

	public int clientId;
	public int measType;
	public int froId;
	public int granularityPeriod;
	/**
	 * Starts as a non-null string for instances built without arguments. The five-argument
	 * constructor stores whatever it is given, including null.
	 */
	public String serviceName = "";

	public LrsCellCarrierStartPmReqS() {
		super(SIG_NO);
	}

	public LrsCellCarrierStartPmReqS(int clientId, int measType, int froId, int granularityPeriod, String serviceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.froId = froId;
		this.granularityPeriod = granularityPeriod;
		this.serviceName = serviceName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			froId = s.readS32();
			granularityPeriod = s.readS32();
			serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCellCarrierStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(froId);
			s.writeS32(granularityPeriod);
			s.writeString(serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCellCarrierStartPmReqS: " + e);
		}
	}
}
