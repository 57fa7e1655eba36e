/*
 * Holds eight signed 32-bit request values describing one antenna branch of an RFAP FRO. A sender
 * fills them through the full constructor and calls initSend, which writes them in declaration
 * order. A receiver calls initReceive on an empty instance and reads them back in that order. The
 * constructor, the field list and both methods must stay in step.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapCreateAbReqS, answered by LrsRfapCreateAbRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapCreateAbReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804632;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int antennaBranch;
	public int antennaSupervisionThreshold;
	public int antennaType;
	/**
	 * fqBandHighEdge comes before fqBandLowEdge here, the reverse of LrsRfapSetFqbandReqS. Both
	 * the constructor and the streams use this order, so code copying the edges between the two
	 * signals must swap them.
	 */
	public int fqBandHighEdge;
	public int fqBandLowEdge;

	public LrsRfapCreateAbReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameters follow the wire order: eight values, 32 bytes.
	 */
	public LrsRfapCreateAbReqS(int transactionId, int clientId, int rfapFroId, int antennaBranch, int antennaSupervisionThreshold, int antennaType, int fqBandHighEdge, int fqBandLowEdge) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.antennaBranch = antennaBranch;
		this.antennaSupervisionThreshold = antennaSupervisionThreshold;
		this.antennaType = antennaType;
		this.fqBandHighEdge = fqBandHighEdge;
		this.fqBandLowEdge = fqBandLowEdge;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			antennaBranch = s.readS32();
			antennaSupervisionThreshold = s.readS32();
			antennaType = s.readS32();
			fqBandHighEdge = s.readS32();
			fqBandLowEdge = s.readS32();
		} catch (IOException e) {
			// A failed read is traced and the method returns normally. Fields not yet read stay at
			// 0 on a fresh instance.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapCreateAbReqS: " + e);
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
			s.writeS32(antennaType);
			s.writeS32(fqBandHighEdge);
			s.writeS32(fqBandLowEdge);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapCreateAbReqS: " + e);
		}
	}
}
