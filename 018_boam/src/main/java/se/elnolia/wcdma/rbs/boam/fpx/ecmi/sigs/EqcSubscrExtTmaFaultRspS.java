/*
 * Fixes the signal number of this reply and passes it to U32ClientRspImpl, which holds the fields,
 * not ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSubscrExtTmaFaultRspS to EqcSubscrExtTmaFaultReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSubscrExtTmaFaultRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820748;

	public EqcSubscrExtTmaFaultRspS() {
		super(SIG_NO);
	}
}
