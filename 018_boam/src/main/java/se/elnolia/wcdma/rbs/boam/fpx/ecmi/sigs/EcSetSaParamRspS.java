/*
 * Adds only its signal number; all payload fields and the encoding come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcSetSaParamRspS to EcSetSaParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcSetSaParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821033;

	public EcSetSaParamRspS() {
		super(SIG_NO);
	}
}
