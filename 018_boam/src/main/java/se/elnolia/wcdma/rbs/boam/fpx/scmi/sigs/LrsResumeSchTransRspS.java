/*
 * Binds the ResultRspImpl result-response layout to signal number SIG_NO and adds nothing else.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsResumeSchTransRspS to LrsResumeSchTransReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsResumeSchTransRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803886;

	public LrsResumeSchTransRspS() {
		super(SIG_NO);
	}
}
