/*
 * Response to a scan cleanup request; its fields and their wire coding all come from ResultRspImpl
 * under this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcGpehScanCleanupRspS to BcGpehScanCleanupReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcGpehScanCleanupRspS extends ResultRspImpl {
	public static final int SIG_NO = 16809991;

	public BcGpehScanCleanupRspS() {
		super(SIG_NO);
	}
}
