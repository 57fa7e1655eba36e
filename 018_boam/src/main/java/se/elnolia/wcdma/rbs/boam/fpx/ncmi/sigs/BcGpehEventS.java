/*
 * One event entry of a GPEH scan request: an eventId and pmsId pair that BcGpehScanActReqS writes
 * and reads field by field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class BcGpehEventS {
	public int eventId;
	public int pmsId;

	public BcGpehEventS() {
	}

	public BcGpehEventS(int eventId, int pmsId) {
		this.eventId = eventId;
		this.pmsId = pmsId;
	}
}
