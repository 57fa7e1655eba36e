/*
 * Gives the program deletion answer its signal number; the payload and its encoding are all
 * inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteProgramRspS to EqcDeleteProgramReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcDeleteProgramRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820303;

	public EqcDeleteProgramRspS() {
		super(SIG_NO);
	}
}
