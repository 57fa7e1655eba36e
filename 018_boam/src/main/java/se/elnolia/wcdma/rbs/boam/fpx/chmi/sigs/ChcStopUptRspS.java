/*
 * Fixes this response's signal number and takes all fields and serialisation from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcStopUptRspS to ChcStopUptReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcStopUptRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794136;

	public ChcStopUptRspS() {
		super(SIG_NO);
	}
}
