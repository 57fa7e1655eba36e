/*
 * Fixes this response's signal number and takes its fields and serialisation from ResultRspImpl,
 * adding none of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetMbmsIubEffRspS to ChcSetMbmsIubEffReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetMbmsIubEffRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794430;

	public ChcSetMbmsIubEffRspS() {
		super(SIG_NO);
	}
}
