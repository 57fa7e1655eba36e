/*
 * Only the signal number is set here; the result payload and its packing are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcDeleteRdbtRspS to EcDeleteRdbtReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcDeleteRdbtRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820235;

	public EcDeleteRdbtRspS() {
		super(SIG_NO);
	}
}
