/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO alone distinguishes this reply from the
 * other U32ClientRspImpl replies.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetAllAttUsersRspS to ChcHsdpaGetAllAttUsersReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetAllAttUsersRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794115;

	public ChcHsdpaGetAllAttUsersRspS() {
		super(SIG_NO);
	}
}
