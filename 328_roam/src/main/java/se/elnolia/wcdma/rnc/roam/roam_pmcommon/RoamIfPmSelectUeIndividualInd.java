/*
 * Builds an outgoing signal that selects one UE for individual metering by a scanner, identified
 * by scanner type, rncId, cId, RNC module id, event id and an IMSI array. initSend writes the six
 * integers as 32-bit values in constructor argument order and then the IMSI through writeU8Array.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Signal selecting UE metering for Cell Trace.
 */

public class RoamIfPmSelectUeIndividualInd extends AbstractPmOutSignal {
	public static final int sigNo = 18068996;
	protected int scannerId;
	protected int scannerType;
	protected int rncId;
	protected int cId;
	protected int rncModuleId;
	protected int eventId;
	protected int imsi[];

	public RoamIfPmSelectUeIndividualInd(int scannerId, int scannerType,
			int rncId, int cId, int rncModuleId, int eventId, int[] imsi) {
		super(sigNo);
		// Init fields
		this.scannerId = scannerId;
		this.scannerType = scannerType;
		this.rncId = rncId;
		this.cId = cId;
		this.rncModuleId = rncModuleId;
		this.eventId = eventId;
		// Keeps the caller's array itself, so later changes to it alter what initSend writes.
		this.imsi = imsi;
	}

	/**
	 * Copy for subclasses; the IMSI array is shared with the source signal, not duplicated.
	 */
	protected RoamIfPmSelectUeIndividualInd(RoamIfPmSelectUeIndividualInd sigUEI) {
		super(sigNo);
		this.scannerId = sigUEI.scannerId;
		this.scannerType = sigUEI.scannerType;
		this.rncId = sigUEI.rncId;
		this.cId = sigUEI.cId;
		this.rncModuleId = sigUEI.rncModuleId;
		this.eventId = sigUEI.eventId;
		this.imsi = sigUEI.imsi;
	}

	public void initSend(SignalOutputStream pOut) throws IOException {
        pOut.writeS32( scannerId );
		pOut.writeS32( scannerType );
		pOut.writeS32( rncId );
		pOut.writeS32( cId );
		pOut.writeS32( rncModuleId );
		pOut.writeS32( eventId );
		pOut.writeU8Array( imsi );
	}

	public String toString() {
		StringBuffer s = new StringBuffer(100);
		s.append(this.getClass()).append("\n");
		s.append(" scannerId :").append(scannerId).append("\n");
		s.append(" scannerType :").append(scannerType).append("\n");
		s.append(" rncId :").append(rncId).append("\n");
		s.append(" cId :").append(cId).append("\n");
		s.append(" rncModuleId :").append(rncModuleId).append("\n");
		s.append(" eventId :").append(eventId).append("\n");
		// Prints every IMSI element on its own line; imsi must be non-null here, since its length
		// is read.
		for (int index = 0; index < imsi.length; index++) {
			s.append(" imsi[").append(index).append("] :").append(
					imsi[index]).append("\n");
		}
		return s.toString();
	}
}
