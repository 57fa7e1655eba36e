/*
 * Subclass of ResultRspImpl that contributes nothing but its signal number; fields and encoding
 * are all inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcEcmiSetApcParamRspS to EcEcmiSetApcParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcEcmiSetApcParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821000;

	public EcEcmiSetApcParamRspS() {
		super(SIG_NO);
	}
}
