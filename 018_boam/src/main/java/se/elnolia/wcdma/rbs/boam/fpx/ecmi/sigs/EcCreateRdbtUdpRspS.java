/*
 * Supplies only the signal number; result, errorCode and their wire format are left to
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcCreateRdbtUdpRspS to EcCreateRdbtUdpReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcCreateRdbtUdpRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820231;

	public EcCreateRdbtUdpRspS() {
		super(SIG_NO);
	}
}
