/*
 * Gives the inherited ResultRspImpl result-response layout its own signal number, SIG_NO, and adds
 * no fields of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsDisableTxLoadSharingRspS to LrsDisableTxLoadSharingReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsDisableTxLoadSharingRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803872;

	public LrsDisableTxLoadSharingRspS() {
		super(SIG_NO);
	}
}
