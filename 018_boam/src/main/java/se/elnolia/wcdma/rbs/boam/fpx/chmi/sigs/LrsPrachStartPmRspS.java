/*
 * Declares no fields or stream code of its own; it passes SIG_NO to ResultRspImpl and inherits
 * everything else from it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsPrachStartPmRspS to LrsPrachStartPmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsPrachStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793713;

	public LrsPrachStartPmRspS() {
		super(SIG_NO);
	}
}
