/*
 * Gives the subrack creation answer its signal number; the payload fields and their encoding are
 * all inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCreateSubrackRspS to EqcCreateSubrackReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcCreateSubrackRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820289;

	public EqcCreateSubrackRspS() {
		super(SIG_NO);
	}
}
