/*
 * Takes all fields and encoding from U32ClientRspImpl; the class supplies only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EcSetTmasParamRspS to EcSetTmasParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EcSetTmasParamRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820739;

	public EcSetTmasParamRspS() {
		super(SIG_NO);
	}
}
