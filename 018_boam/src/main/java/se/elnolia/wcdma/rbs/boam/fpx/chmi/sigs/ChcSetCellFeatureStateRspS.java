/*
 * Adds only its signal number to U32ClientRspImpl, so SIG_NO alone tells this reply apart from the
 * others built on it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcSetCellFeatureStateRspS to ChcSetCellFeatureStateReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcSetCellFeatureStateRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794125;

	public ChcSetCellFeatureStateRspS() {
		super(SIG_NO);
	}
}
