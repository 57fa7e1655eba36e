/*
 * Response signal to the subscription request; result and errorCode are inherited from
 * ResultRspImpl, and only the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcSubscrAuxPiuAvcRspS to EcSubscrAuxPiuAvcReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcSubscrAuxPiuAvcRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820741;

	public EcSubscrAuxPiuAvcRspS() {
		super(SIG_NO);
	}
}
