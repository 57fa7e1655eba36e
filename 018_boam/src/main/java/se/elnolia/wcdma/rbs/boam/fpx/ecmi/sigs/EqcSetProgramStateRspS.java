/*
 * Adds only its signal number to ResultRspImpl; all payload fields and their encoding come from
 * that base class.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetProgramStateRspS to EqcSetProgramStateReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetProgramStateRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820374;

	public EqcSetProgramStateRspS() {
		super(SIG_NO);
	}
}
