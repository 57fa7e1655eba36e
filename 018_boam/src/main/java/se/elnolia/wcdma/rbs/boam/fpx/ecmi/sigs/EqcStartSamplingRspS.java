/*
 * Declares only its signal number; the payload fields and their encoding are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcStartSamplingRspS to EqcStartSamplingReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcStartSamplingRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820383;

	public EqcStartSamplingRspS() {
		super(SIG_NO);
	}
}
