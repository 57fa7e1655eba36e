/*
 * Gives the response its own signal number and adds nothing more, so every field and its encoding
 * come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGetSlotParamRspS to EqcGetSlotParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcGetSlotParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820347;

	public EqcGetSlotParamRspS() {
		super(SIG_NO);
	}
}
