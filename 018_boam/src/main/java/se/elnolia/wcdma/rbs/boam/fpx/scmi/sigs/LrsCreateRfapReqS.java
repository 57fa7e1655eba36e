/*
 * Request signal that creates an RF access point for a sector. It carries transaction id, client
 * id, sector FRO id and maxInternalUlGainOn as signed 32-bit integers, followed by the sectorName
 * string. A sender fills it through the five-argument constructor or directly and calls initSend.
 * A receiver calls initReceive on an empty instance, which reads the values back in the same
 * sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsCreateRfapReqS, answered by LrsCreateRfapRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCreateRfapReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804624;

	public int transactionId;
	public int clientId;
	public int sectorFroId;
	public int maxInternalUlGainOn;
	/**
	 * Non-null for instances built without arguments. The five-argument constructor stores its
	 * argument as given.
	 */
	public String sectorName = "";

	public LrsCreateRfapReqS() {
		super(SIG_NO);
	}

	public LrsCreateRfapReqS(int transactionId, int clientId, int sectorFroId, int maxInternalUlGainOn, String sectorName) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.maxInternalUlGainOn = maxInternalUlGainOn;
		this.sectorName = sectorName;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
			maxInternalUlGainOn = s.readS32();
			sectorName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCreateRfapReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
			s.writeS32(maxInternalUlGainOn);
			s.writeString(sectorName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCreateRfapReqS: " + e);
		}
	}
}
