/*
 * Defines only the signal number; the reply's payload and its packing come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcCreateRdbtTestPortRspS to EcCreateRdbtTestPortReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EcCreateRdbtTestPortRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820229;

	public EcCreateRdbtTestPortRspS() {
		super(SIG_NO);
	}
}
