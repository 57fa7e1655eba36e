/*
 * Response to LrsTurnSchTransOffReqS. Its fields and their encoding come from ResultRspImpl, and
 * this class adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsTurnSchTransOffRspS to LrsTurnSchTransOffReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsTurnSchTransOffRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803903;

	public LrsTurnSchTransOffRspS() {
		super(SIG_NO);
	}
}
