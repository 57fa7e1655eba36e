/*
 * Declares only its signal number; the payload and its encoding are inherited whole from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcStopSamplingRspS to EqcStopSamplingReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcStopSamplingRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820387;

	public EqcStopSamplingRspS() {
		super(SIG_NO);
	}
}
