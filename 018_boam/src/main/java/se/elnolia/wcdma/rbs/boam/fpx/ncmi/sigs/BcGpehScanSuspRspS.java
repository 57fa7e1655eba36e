/*
 * Response to a scan suspend request; ResultRspImpl supplies all of its fields and their coding,
 * given this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcGpehScanSuspRspS to BcGpehScanSuspReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcGpehScanSuspRspS extends ResultRspImpl {
	public static final int SIG_NO = 16809993;

	public BcGpehScanSuspRspS() {
		super(SIG_NO);
	}
}
