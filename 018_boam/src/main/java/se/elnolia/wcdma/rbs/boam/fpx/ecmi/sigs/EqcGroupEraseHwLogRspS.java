/*
 * Gives the erase response its signal number and inherits everything else from U32ClientRspImpl,
 * not ResultRspImpl like most responses here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcGroupEraseHwLogRspS to EqcGroupEraseHwLogReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcGroupEraseHwLogRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820743;

	public EqcGroupEraseHwLogRspS() {
		super(SIG_NO);
	}
}
