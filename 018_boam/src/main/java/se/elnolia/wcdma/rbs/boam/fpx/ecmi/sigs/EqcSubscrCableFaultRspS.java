/*
 * Fixes the signal number of this reply and hands it to ResultRspImpl, which holds the fields;
 * nothing is added here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSubscrCableFaultRspS to EqcSubscrCableFaultReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSubscrCableFaultRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820393;

	public EqcSubscrCableFaultRspS() {
		super(SIG_NO);
	}
}
