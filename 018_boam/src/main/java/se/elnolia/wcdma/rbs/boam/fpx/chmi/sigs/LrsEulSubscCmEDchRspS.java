/*
 * Response to LrsEulSubscCmEDchReqS. ResultRspImpl supplies all fields and their wire handling,
 * and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsEulSubscCmEDchRspS to LrsEulSubscCmEDchReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsEulSubscCmEDchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793679;

	public LrsEulSubscCmEDchRspS() {
		super(SIG_NO);
	}
}
