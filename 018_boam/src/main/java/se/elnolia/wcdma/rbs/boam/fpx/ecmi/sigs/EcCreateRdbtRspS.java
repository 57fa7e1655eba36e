/*
 * All payload handling is inherited from ResultRspImpl; this class supplies only its signal
 * number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcCreateRdbtRspS to EcCreateRdbtReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcCreateRdbtRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820227;

	public EcCreateRdbtRspS() {
		super(SIG_NO);
	}
}
