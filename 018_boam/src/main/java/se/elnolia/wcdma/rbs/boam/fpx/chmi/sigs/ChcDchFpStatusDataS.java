/*
 * Groups five int counters with no logic; all start at zero, and the carrying signal decides their
 * wire order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class ChcDchFpStatusDataS {
	public int pmDchFramesCrcMismatch;
	public int pmDchFramesLate;
	public int pmDchFramesTooLate;
	public int pmDchFramesReceived;
	public int pmDchFramesOutOfSeq;

	public ChcDchFpStatusDataS() {
	}
}
