/*
 * Indication of three signed ints, written by initSend and read by initReceive in declaration
 * order. Its constructor also presets the inherited froId, which is never put on the wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.DefaultFaultDevFroId;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

/**
 * Indication signal LrsEulEDchCreatedIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsEulEDchCreatedIndS extends PlugAndPlayIndImpl {
	public static final int SIG_NO = 16793662;

	public int cellCarrierFroId;
	public int eDbchSetFroId;
	public int eScSetFroId;

	/**
	 * initReceive never reads froId, so an instance built here keeps this preset after receiving
	 * unless a caller overwrites it.
	 */
	public LrsEulEDchCreatedIndS() {
		super(SIG_NO);
		froId = DefaultFaultDevFroId.EDCH_RESOURCES_FACTORY_FRO_ID;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cellCarrierFroId = s.readS32();
			eDbchSetFroId = s.readS32();
			eScSetFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulEDchCreatedIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(cellCarrierFroId);
			s.writeS32(eDbchSetFroId);
			s.writeS32(eScSetFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulEDchCreatedIndS: " + e);
		}
	}
}
