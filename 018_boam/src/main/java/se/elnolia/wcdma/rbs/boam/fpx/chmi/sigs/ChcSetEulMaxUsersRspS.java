/*
 * Fixes this response's signal number and takes its fields and serialisation from U32ClientRspImpl
 * rather than ResultRspImpl, declaring none of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcSetEulMaxUsersRspS to ChcSetEulMaxUsersReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetEulMaxUsersRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794126;

	public ChcSetEulMaxUsersRspS() {
		super(SIG_NO);
	}
}
