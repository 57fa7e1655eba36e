/*
 * Sets only this response's signal number; its fields and their serialisation are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetFeatCpcRspS to ChcSetFeatCpcReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class ChcSetFeatCpcRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794128;

	public ChcSetFeatCpcRspS() {
		super(SIG_NO);
	}
}
