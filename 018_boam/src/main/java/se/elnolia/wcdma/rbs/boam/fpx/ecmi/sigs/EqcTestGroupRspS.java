/*
 * Fixes the signal number of this reply and passes it to ResultRspImpl, which holds the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcTestGroupRspS to EqcTestGroupReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcTestGroupRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820402;

	public EqcTestGroupRspS() {
		super(SIG_NO);
	}
}
