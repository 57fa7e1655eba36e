/*
 * Gives the ulsa deletion answer its signal number; the payload and its encoding are all inherited
 * from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteUlsaRspS to EqcDeleteUlsaReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcDeleteUlsaRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821005;

	public EqcDeleteUlsaRspS() {
		super(SIG_NO);
	}
}
