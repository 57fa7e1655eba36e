/*
 * Holds a hardware id string and two integer lengths; the two-argument constructor sets length and
 * uniqueHwId and leaves uniqueHwIdLength at 0.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class EcUniqueHwIdT {
	public int length;
	public String uniqueHwId = "";
	public int uniqueHwIdLength;

	public EcUniqueHwIdT() {
	}

	public EcUniqueHwIdT(int length, String uniqueHwId) {
		this.length = length;
		this.uniqueHwId = uniqueHwId;
	}
}
