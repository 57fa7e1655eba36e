/*
 * Binds this response to its signal number; the fields and their serialisation are inherited from
 * ResultRspImpl and none are added.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetPerHarqProcGrantRspS to ChcSetPerHarqProcGrantReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcSetPerHarqProcGrantRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794131;

	public ChcSetPerHarqProcGrantRspS() {
		super(SIG_NO);
	}
}
