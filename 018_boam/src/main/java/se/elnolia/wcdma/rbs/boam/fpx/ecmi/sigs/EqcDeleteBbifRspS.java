/*
 * Gives the bbif deletion answer its signal number; the payload and its encoding come unchanged
 * from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteBbifRspS to EqcDeleteBbifReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcDeleteBbifRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820297;

	public EqcDeleteBbifRspS() {
		super(SIG_NO);
	}
}
