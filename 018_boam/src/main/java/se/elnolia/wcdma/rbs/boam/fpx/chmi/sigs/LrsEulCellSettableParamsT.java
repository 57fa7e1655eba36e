/*
 * Plain pair of a parameter id and its value. The empty constructor leaves both at 0, and the
 * other constructor sets both.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class LrsEulCellSettableParamsT {
	public int paramId;
	public int value;

	public LrsEulCellSettableParamsT() {
	}

	public LrsEulCellSettableParamsT(int paramId, int value) {
		this.paramId = paramId;
		this.value = value;
	}
}
