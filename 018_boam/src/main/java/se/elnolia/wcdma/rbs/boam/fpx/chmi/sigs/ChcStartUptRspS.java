/*
 * Sets this response's signal number and inherits everything else from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcStartUptRspS to ChcStartUptReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcStartUptRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794134;

	public ChcStartUptRspS() {
		super(SIG_NO);
	}
}
