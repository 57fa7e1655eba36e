/*
 * Packs a request of three unsigned 32-bit identifiers and one signed 32-bit feature state into an
 * OSE signal. A sender builds it with the full constructor and calls initSend; a receiver uses the
 * empty constructor and initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EqcSetHsdpaDynAdditionReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791704;

	/**
	 * The three id fields are long so they can hold unsigned 32-bit values up to 4294967295.
	 */
	public long transactionId;
	public long clientId;
	public long cellCarrierFroId;
	public int featureStateHsdpaDynamicCodeAllocation;

	public EqcSetHsdpaDynAdditionReqS() {
		super(SIG_NO);
	}

	public EqcSetHsdpaDynAdditionReqS(long transactionId, long clientId,
			long cellCarrierFroId,
			int featureStateHsdpaDynamicCodeAllocation) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.featureStateHsdpaDynamicCodeAllocation = featureStateHsdpaDynamicCodeAllocation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			cellCarrierFroId = s.readU32();
			// Read last and signed, matching initSend; the layout is 16 bytes, with this value at
			// offset 12.
			featureStateHsdpaDynamicCodeAllocation = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcSetHsdpaDynAdditionReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(cellCarrierFroId);
			s.writeS32(featureStateHsdpaDynamicCodeAllocation);
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initSend failed in EqcSetHsdpaDynAdditionReqS: " + e);
		}
	}
}
