/*
 * Has no fields or encoding of its own; everything beyond its signal number is inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetRnParametersRspS to EqcSetRnParametersReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetRnParametersRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820378;

	public EqcSetRnParametersRspS() {
		super(SIG_NO);
	}
}
