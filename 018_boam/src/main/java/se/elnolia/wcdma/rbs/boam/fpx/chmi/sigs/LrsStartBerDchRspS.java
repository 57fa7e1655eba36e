/*
 * Reply signal with no fields or methods of its own; its only constructor passes SIG_NO to
 * ResultRspImpl, so every instance carries this number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsStartBerDchRspS to LrsStartBerDchReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsStartBerDchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793741;

	public LrsStartBerDchRspS() {
		super(SIG_NO);
	}
}
