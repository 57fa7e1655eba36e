/*
 * Carries only its signal number; the payload and its encoding are inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcDeleteSaRspS to EcDeleteSaReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcDeleteSaRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821029;

	public EcDeleteSaRspS() {
		super(SIG_NO);
	}
}
