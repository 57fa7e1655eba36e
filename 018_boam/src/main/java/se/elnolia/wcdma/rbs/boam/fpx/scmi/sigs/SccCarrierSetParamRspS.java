/*
 * Response to SccCarrierSetParamReqS. Its fields and their encoding come from ResultRspImpl, and
 * this class adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal SccCarrierSetParamRspS to SccCarrierSetParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class SccCarrierSetParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803905;

	public SccCarrierSetParamRspS() {
		super(SIG_NO);
	}
}
