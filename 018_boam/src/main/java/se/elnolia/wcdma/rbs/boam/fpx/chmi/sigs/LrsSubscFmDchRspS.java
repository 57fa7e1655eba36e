/*
 * Fixes the signal number of a response whose clientId, result and errorCode fields and their wire
 * layout all come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsSubscFmDchRspS to LrsSubscFmDchReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsSubscFmDchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793779;

	public LrsSubscFmDchRspS() {
		super(SIG_NO);
	}
}
