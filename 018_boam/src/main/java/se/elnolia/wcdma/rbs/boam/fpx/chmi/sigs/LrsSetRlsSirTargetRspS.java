/*
 * Declares no fields or stream code of its own; it passes SIG_NO to ResultRspImpl and inherits all
 * else from it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsSetRlsSirTargetRspS to LrsSetRlsSirTargetReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsSetRlsSirTargetRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793737;

	public LrsSetRlsSirTargetRspS() {
		super(SIG_NO);
	}
}
