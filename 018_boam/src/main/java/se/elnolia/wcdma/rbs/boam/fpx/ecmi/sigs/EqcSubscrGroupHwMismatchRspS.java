/*
 * Fixes the signal number of this reply and hands it to ResultRspImpl, which carries the fields;
 * no fields or stream code here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSubscrGroupHwMismatchRspS to EqcSubscrGroupHwMismatchReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSubscrGroupHwMismatchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820397;

	public EqcSubscrGroupHwMismatchRspS() {
		super(SIG_NO);
	}
}
