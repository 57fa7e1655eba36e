/*
 * Adds only its signal number, one above the request's, to ResultRspImpl, which supplies the
 * payload and its encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcStartupGroupRspS to EqcStartupGroupReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcStartupGroupRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820385;

	public EqcStartupGroupRspS() {
		super(SIG_NO);
	}
}
