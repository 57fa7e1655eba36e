/*
 * Holds one int array that starts empty rather than null on a new instance.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class ChcDelDiSpiBlockS {
	public int[] delayDistrBin = new int[0];

	public ChcDelDiSpiBlockS() {
	}
}
