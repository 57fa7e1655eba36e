/*
 * Adds only its signal number to ResultRspImpl; SIG_NO alone distinguishes this reply from its
 * siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetBbpParamRspS to ChcSetBbpParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcSetBbpParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794376;

	public ChcSetBbpParamRspS() {
		super(SIG_NO);
	}
}
