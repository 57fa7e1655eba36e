/*
 * Pairs cellCarrierFroId with deviceFroId and has no serialization code of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class LrsRfapDeviceS {
	public int cellCarrierFroId;
	public int deviceFroId;

	public LrsRfapDeviceS() {
	}
}
