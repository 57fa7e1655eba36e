/*
 * Groups four LED state ints with no encoding of its own; the signals that carry it write each
 * field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class EqcLedInfoT {
	public int greenLed;
	public int redLed;
	public int yellowLed;
	public int blueLed;

	public EqcLedInfoT() {
	}
}
