/*
 * Gives the parameter response its signal number and takes every field and its encoding from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetAbParamRspS to EqcSetAbParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcSetAbParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821014;

	public EqcSetAbParamRspS() {
		super(SIG_NO);
	}
}
