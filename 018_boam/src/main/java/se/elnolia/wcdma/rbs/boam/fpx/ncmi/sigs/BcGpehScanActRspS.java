/*
 * Response to a scan activation request; ResultRspImpl supplies every field and its coding under
 * this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcGpehScanActRspS to BcGpehScanActReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcGpehScanActRspS extends ResultRspImpl {
	public static final int SIG_NO = 16809989;

	public BcGpehScanActRspS() {
		super(SIG_NO);
	}
}
