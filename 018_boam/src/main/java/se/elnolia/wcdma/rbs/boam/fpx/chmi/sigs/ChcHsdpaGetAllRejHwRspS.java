/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO alone distinguishes it from the sibling
 * replies.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetAllRejHwRspS to ChcHsdpaGetAllRejHwReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcHsdpaGetAllRejHwRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794117;

	public ChcHsdpaGetAllRejHwRspS() {
		super(SIG_NO);
	}
}
