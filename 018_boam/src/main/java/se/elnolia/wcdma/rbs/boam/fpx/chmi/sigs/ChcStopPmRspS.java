/*
 * Binds this response to its signal number; fields and serialisation come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcStopPmRspS to ChcStopPmReqS. A result of 0 means success; otherwise errorCode
 * tells why.
 */
public class ChcStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794135;

	public ChcStopPmRspS() {
		super(SIG_NO);
	}
}
