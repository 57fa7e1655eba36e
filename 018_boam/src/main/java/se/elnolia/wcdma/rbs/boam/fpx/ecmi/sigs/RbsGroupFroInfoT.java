/*
 * Holds a group's device sets in an array that starts empty. numberOfSets is kept separately from
 * the array's length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsGroupFroInfoT {
	public int numberOfSets;
	public RbsDevSetFroInfoT[] devSetFroInfo = new RbsDevSetFroInfoT[0];

	public RbsGroupFroInfoT() {
	}
}
