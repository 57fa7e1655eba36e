/*
 * Fixes this response's signal number and takes its fields and serialisation from ResultRspImpl,
 * adding none of its own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetEul2msTtiRspS to ChcSetEul2msTtiReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetEul2msTtiRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794424;

	public ChcSetEul2msTtiRspS() {
		super(SIG_NO);
	}
}
