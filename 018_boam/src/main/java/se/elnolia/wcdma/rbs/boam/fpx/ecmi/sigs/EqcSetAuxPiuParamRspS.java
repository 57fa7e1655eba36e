/*
 * Defines only the signal number; the payload and its encoding come unchanged from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetAuxPiuParamRspS to EqcSetAuxPiuParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetAuxPiuParamRspS extends ResultRspImpl {
	/**
	 * One above the request's number, 16820367.
	 */
	public static final int SIG_NO = 16820368;

	public EqcSetAuxPiuParamRspS() {
		super(SIG_NO);
	}
}
