/*
 * Gives the aux piu deletion answer its signal number; the payload and its encoding are inherited
 * unchanged from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteAuxPiuRspS to EqcDeleteAuxPiuReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcDeleteAuxPiuRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820293;

	public EqcDeleteAuxPiuRspS() {
		super(SIG_NO);
	}
}
