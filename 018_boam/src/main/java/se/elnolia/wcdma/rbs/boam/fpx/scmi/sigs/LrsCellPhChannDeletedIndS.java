/*
 * Indication signal with a single signed 32-bit payload, cellCarrierFroId. initSend writes only
 * that value. initReceive reads it and also copies it into the inherited froId, so after decoding
 * both fields are equal. A sender only needs to set cellCarrierFroId before initSend.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal LrsCellPhChannDeletedIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsCellPhChannDeletedIndS extends EventIndImpl {
	public static final int SIG_NO = 16803864;

	public int cellCarrierFroId;

	public LrsCellPhChannDeletedIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cellCarrierFroId = s.readS32();
			// Copied after the read so that froId matches the carrier. For example, a wire value
			// of 7 leaves both cellCarrierFroId and froId at 7. If the read fails, neither field
			// is changed.
			froId = cellCarrierFroId;
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCellPhChannDeletedIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// Only cellCarrierFroId is written. Setting froId alone before sending has no effect
			// on the wire.
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCellPhChannDeletedIndS: " + e);
		}
	}
}
