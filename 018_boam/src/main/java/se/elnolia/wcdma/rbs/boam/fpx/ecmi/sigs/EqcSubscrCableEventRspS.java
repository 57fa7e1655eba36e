/*
 * Fixes the signal number of this reply and passes it to ResultRspImpl, which holds the reply's
 * fields; the class adds no fields or stream code of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSubscrCableEventRspS to EqcSubscrCableEventReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSubscrCableEventRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820391;

	public EqcSubscrCableEventRspS() {
		super(SIG_NO);
	}
}
