/*
 * Response signal whose result, errorCode and their wire encoding all come from ResultRspImpl; it
 * adds only signal number 16804622, one above its request's.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcCellReleaseOcnsRspS to BcCellReleaseOcnsReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcCellReleaseOcnsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804622;

	public BcCellReleaseOcnsRspS() {
		super(SIG_NO);
	}
}
