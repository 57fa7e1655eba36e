/*
 * Holds six signed 32-bit request values setting the frequency band edges of one antenna branch. A
 * sender fills them through the full constructor and calls initSend, which writes them in
 * declaration order. A receiver calls initReceive on an empty instance and reads them back the
 * same way, 24 bytes in all.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapSetFqbandReqS, answered by LrsRfapSetFqbandRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapSetFqbandReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804639;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int antennaBranch;
	/**
	 * Here the low edge precedes the high edge, the opposite of LrsRfapCreateAbReqS. Keep the
	 * constructor and both streams in this order.
	 */
	public int fqBandLowEdge;
	public int fqBandHighEdge;

	public LrsRfapSetFqbandReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameter order matches the wire order, so the fifth argument is fqBandLowEdge and the
	 * sixth is fqBandHighEdge.
	 */
	public LrsRfapSetFqbandReqS(int transactionId, int clientId, int rfapFroId, int antennaBranch, int fqBandLowEdge, int fqBandHighEdge) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.antennaBranch = antennaBranch;
		this.fqBandLowEdge = fqBandLowEdge;
		this.fqBandHighEdge = fqBandHighEdge;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			antennaBranch = s.readS32();
			fqBandLowEdge = s.readS32();
			fqBandHighEdge = s.readS32();
		} catch (IOException e) {
			// A failed read is traced and the method returns normally. Unread fields keep their
			// previous values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapSetFqbandReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(antennaBranch);
			s.writeS32(fqBandLowEdge);
			s.writeS32(fqBandHighEdge);
		} catch (IOException e) {
			// A failed write is only traced.
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapSetFqbandReqS: " + e);
		}
	}
}
