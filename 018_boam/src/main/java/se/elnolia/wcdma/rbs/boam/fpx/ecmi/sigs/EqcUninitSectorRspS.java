/*
 * Fixes the signal number of this reply and hands it to ResultRspImpl, which holds the reply's
 * fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcUninitSectorRspS to EqcUninitSectorReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcUninitSectorRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820404;

	public EqcUninitSectorRspS() {
		super(SIG_NO);
	}
}
