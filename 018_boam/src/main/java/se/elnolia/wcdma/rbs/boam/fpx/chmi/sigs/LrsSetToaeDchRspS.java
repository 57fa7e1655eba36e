/*
 * Adds only SIG_NO, which goes to ResultRspImpl; the fields and their encoding come from that
 * superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsSetToaeDchRspS to LrsSetToaeDchReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsSetToaeDchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793739;

	public LrsSetToaeDchRspS() {
		super(SIG_NO);
	}
}
