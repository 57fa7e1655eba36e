/*
 * Declares only the signal number; all fields and the byte layout are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcGetRdbtTestPortParamRspS to EcGetRdbtTestPortParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EcGetRdbtTestPortParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820249;

	public EcGetRdbtTestPortParamRspS() {
		super(SIG_NO);
	}
}
