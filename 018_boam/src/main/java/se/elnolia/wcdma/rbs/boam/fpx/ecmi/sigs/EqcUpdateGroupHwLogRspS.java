/*
 * Fixes the signal number of this reply and passes it to U32ClientRspImpl, which holds the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcUpdateGroupHwLogRspS to EqcUpdateGroupHwLogReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcUpdateGroupHwLogRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820749;

	public EqcUpdateGroupHwLogRspS() {
		super(SIG_NO);
	}
}
