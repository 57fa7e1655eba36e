/*
 * Adds cellCarrierFroId to the clientId-only request base. readFields and writeFields delegate to
 * ClientReqImpl before handling their own field, so a subclass that overrides them must also call
 * super first to keep the layout clientId, cellCarrierFroId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId and cellCarrierFroId.
 * cellCarrierFroId goes on the wire after the fields of ClientReqImpl.
 */
public abstract class CellCarrierReqImpl extends ClientReqImpl {
	public int cellCarrierFroId;

	protected CellCarrierReqImpl(int sigNo) {
		super(sigNo);
	}

	protected CellCarrierReqImpl(int sigNo, int clientId, int cellCarrierFroId) {
		super(sigNo, clientId);
		this.cellCarrierFroId = cellCarrierFroId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		cellCarrierFroId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(cellCarrierFroId);
	}
}
