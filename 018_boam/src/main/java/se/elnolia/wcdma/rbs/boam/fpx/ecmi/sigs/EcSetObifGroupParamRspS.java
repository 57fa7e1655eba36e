/*
 * Declares only the signal number; the fields and their wire layout are inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcSetObifGroupParamRspS to EcSetObifGroupParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcSetObifGroupParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820738;

	public EcSetObifGroupParamRspS() {
		super(SIG_NO);
	}
}
