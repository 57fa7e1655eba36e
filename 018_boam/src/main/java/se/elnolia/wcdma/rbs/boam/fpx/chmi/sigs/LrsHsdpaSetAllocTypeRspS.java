/*
 * Attaches SIG_NO to ResultRspImpl and adds no fields, so all reply content and its decoding come
 * from the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetAllocTypeRspS to LrsHsdpaSetAllocTypeReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaSetAllocTypeRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794396;

	public LrsHsdpaSetAllocTypeRspS() {
		super(SIG_NO);
	}
}
