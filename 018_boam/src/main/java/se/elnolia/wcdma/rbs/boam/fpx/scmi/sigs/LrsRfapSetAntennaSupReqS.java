/*
 * Holds five signed 32-bit request values for one antenna branch. A sender fills them through the
 * full constructor and calls initSend, which writes them in declaration order. A receiver calls
 * initReceive on an empty instance and reads them back in that order, 20 bytes in all.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapSetAntennaSupReqS, answered by LrsRfapSetAntennaSupRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapSetAntennaSupReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804637;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int antennaBranch;
	public int antennaSupervisionThreshold;

	public LrsRfapSetAntennaSupReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameter order matches the wire order, so antennaSupervisionThreshold is the last value
	 * written.
	 */
	public LrsRfapSetAntennaSupReqS(int transactionId, int clientId, int rfapFroId, int antennaBranch, int antennaSupervisionThreshold) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.antennaBranch = antennaBranch;
		this.antennaSupervisionThreshold = antennaSupervisionThreshold;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			antennaBranch = s.readS32();
			antennaSupervisionThreshold = s.readS32();
		} catch (IOException e) {
			// A failed read is traced and then swallowed. Fields not yet read stay at 0 on a fresh
			// instance.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapSetAntennaSupReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(antennaBranch);
			s.writeS32(antennaSupervisionThreshold);
		} catch (IOException e) {
			// A failed write is traced only, and the method returns normally.
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapSetAntennaSupReqS: " + e);
		}
	}
}
