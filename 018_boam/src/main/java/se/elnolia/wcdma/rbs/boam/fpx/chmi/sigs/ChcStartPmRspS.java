/*
 * Fixes this response's signal number; its fields and serialisation are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcStartPmRspS to ChcStartPmReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794133;

	public ChcStartPmRspS() {
		super(SIG_NO);
	}
}
