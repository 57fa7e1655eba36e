/*
 * Sets only this response's signal number; every field and all wire handling come from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetRbsFeatDlPcEulRspS to ChcSetRbsFeatDlPcEulReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcSetRbsFeatDlPcEulRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794132;

	public ChcSetRbsFeatDlPcEulRspS() {
		super(SIG_NO);
	}
}
