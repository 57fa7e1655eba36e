/*
 * Gives the cable parameter response its signal number. It declares no fields, so its content and
 * encoding come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetAntFeedCableParamRspS to EqcSetAntFeedCableParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSetAntFeedCableParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821020;

	public EqcSetAntFeedCableParamRspS() {
		super(SIG_NO);
	}
}
