/*
 * Gives the cable deletion answer its signal number; the payload and its encoding are all
 * inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteCableRspS to EqcDeleteCableReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcDeleteCableRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821017;

	public EqcDeleteCableRspS() {
		super(SIG_NO);
	}
}
