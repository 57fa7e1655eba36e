/*
 * Binds this response to its signal number and inherits everything else from ResultRspImpl, so it
 * has no fields or serialisation here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetFDpchSrbOnHsRspS to ChcSetFDpchSrbOnHsReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetFDpchSrbOnHsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794127;

	public ChcSetFDpchSrbOnHsRspS() {
		super(SIG_NO);
	}
}
