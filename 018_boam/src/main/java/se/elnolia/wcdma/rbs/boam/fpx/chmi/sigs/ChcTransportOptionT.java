/*
 * Groups four int fields; the two-argument constructor sets only iAtm and ipV, leaving atm and
 * ipV4 at 0.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class ChcTransportOptionT {
	public int iAtm;
	public int ipV;
	public int atm;
	public int ipV4;

	public ChcTransportOptionT() {
	}

	public ChcTransportOptionT(int iAtm, int ipV) {
		this.iAtm = iAtm;
		this.ipV = ipV;
	}
}
