/*
 * Only the signal number is set here; payload and encoding belong to ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcGetRdbtParamRspS to EcGetRdbtParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcGetRdbtParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820247;

	public EcGetRdbtParamRspS() {
		super(SIG_NO);
	}
}
