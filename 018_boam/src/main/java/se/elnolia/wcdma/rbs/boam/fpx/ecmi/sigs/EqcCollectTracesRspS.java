/*
 * Response to the trace-collection request; result and errorCode are inherited from ResultRspImpl,
 * and only the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCollectTracesRspS to EqcCollectTracesReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcCollectTracesRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821022;

	public EqcCollectTracesRspS() {
		super(SIG_NO);
	}
}
