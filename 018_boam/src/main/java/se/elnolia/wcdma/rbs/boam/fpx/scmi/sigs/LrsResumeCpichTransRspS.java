/*
 * Gives the ResultRspImpl result-response layout the signal number SIG_NO, with no fields added
 * here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsResumeCpichTransRspS to LrsResumeCpichTransReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsResumeCpichTransRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803884;

	public LrsResumeCpichTransRspS() {
		super(SIG_NO);
	}
}
