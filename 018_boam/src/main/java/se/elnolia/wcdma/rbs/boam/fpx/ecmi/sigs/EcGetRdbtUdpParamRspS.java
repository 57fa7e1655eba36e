/*
 * Only its signal number is added; everything else comes from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcGetRdbtUdpParamRspS to EcGetRdbtUdpParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcGetRdbtUdpParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820251;

	public EcGetRdbtUdpParamRspS() {
		super(SIG_NO);
	}
}
