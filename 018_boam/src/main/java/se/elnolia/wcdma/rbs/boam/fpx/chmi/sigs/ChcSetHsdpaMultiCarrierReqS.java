/*
 * Asks for featureStateHsdpaMc to be set for one cell carrier. The four fields travel as signed
 * 32-bit integers in the sequence transactionId, clientId, cellCarrierFroId, featureStateHsdpaMc.
 * initSend serialises a filled instance, and initReceive refills an empty one from a received
 * signal.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetHsdpaMultiCarrierReqS, answered by ChcSetHsdpaMultiCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetHsdpaMultiCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793639;

	public int transactionId;
	public int clientId;
	public int cellCarrierFroId;
	public int featureStateHsdpaMc;

	public ChcSetHsdpaMultiCarrierReqS() {
		super(SIG_NO);
	}

	public ChcSetHsdpaMultiCarrierReqS(int transactionId, int clientId, int cellCarrierFroId, int featureStateHsdpaMc) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.featureStateHsdpaMc = featureStateHsdpaMc;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			featureStateHsdpaMc = s.readS32();
		} catch (IOException e) {
			// Failures are traced and swallowed: the method returns normally and any field not yet
			// read keeps its earlier value. A truncated signal therefore leaves
			// featureStateHsdpaMc at 0 on a fresh instance.
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetHsdpaMultiCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(featureStateHsdpaMc);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetHsdpaMultiCarrierReqS: " + e);
		}
	}
}
