/*
 * Adds only its own signal number; every field and the byte layout come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcDeleteRdbtTestPortRspS to EcDeleteRdbtTestPortReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EcDeleteRdbtTestPortRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820237;

	public EcDeleteRdbtTestPortRspS() {
		super(SIG_NO);
	}
}
