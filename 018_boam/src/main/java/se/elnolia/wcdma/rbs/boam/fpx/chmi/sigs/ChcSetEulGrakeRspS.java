/*
 * Sets this response's signal number in its only constructor; every field and all serialisation
 * come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetEulGrakeRspS to ChcSetEulGrakeReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcSetEulGrakeRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794428;

	public ChcSetEulGrakeRspS() {
		super(SIG_NO);
	}
}
