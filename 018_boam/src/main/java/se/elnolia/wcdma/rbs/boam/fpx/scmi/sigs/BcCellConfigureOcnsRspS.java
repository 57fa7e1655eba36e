/*
 * The reply to BcCellConfigureOcnsReqS adds only its own SIG_NO to ResultRspImpl and has a single
 * no-argument constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcCellConfigureOcnsRspS to BcCellConfigureOcnsReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcCellConfigureOcnsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804616;

	public BcCellConfigureOcnsRspS() {
		super(SIG_NO);
	}
}
