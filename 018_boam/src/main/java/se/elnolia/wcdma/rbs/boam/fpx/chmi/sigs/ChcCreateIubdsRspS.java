/*
 * Defines the create reply only by its signal number; fields and stream handling come from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcCreateIubdsRspS to ChcCreateIubdsReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcCreateIubdsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794413;

	public ChcCreateIubdsRspS() {
		super(SIG_NO);
	}
}
