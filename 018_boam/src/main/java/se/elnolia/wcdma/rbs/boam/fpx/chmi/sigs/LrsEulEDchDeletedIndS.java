/*
 * Indication carrying one signed int, cellCarrierFroId. The constructor presets the inherited
 * froId to the same constant that LrsEulEDchCreatedIndS uses, and froId never travels on the wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.DefaultFaultDevFroId;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

/**
 * Indication signal LrsEulEDchDeletedIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsEulEDchDeletedIndS extends PlugAndPlayIndImpl {
	public static final int SIG_NO = 16793663;

	public int cellCarrierFroId;

	public LrsEulEDchDeletedIndS() {
		super(SIG_NO);
		froId = DefaultFaultDevFroId.EDCH_RESOURCES_FACTORY_FRO_ID;
	}

	/**
	 * A failed read is only traced, leaving cellCarrierFroId at its previous value, which is 0 on
	 * a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulEDchDeletedIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulEDchDeletedIndS: " + e);
		}
	}
}
