/*
 * Defines only the signal number; the fields and their wire layout come entirely from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcGetObifGroupParamRspS to EcGetObifGroupParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcGetObifGroupParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820243;

	public EcGetObifGroupParamRspS() {
		super(SIG_NO);
	}
}
