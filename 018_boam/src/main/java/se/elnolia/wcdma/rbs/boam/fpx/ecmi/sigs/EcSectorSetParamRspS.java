/*
 * Uses U32ClientRspImpl, not ResultRspImpl, for its fields and encoding; it contributes only the
 * signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EcSectorSetParamRspS to EcSectorSetParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcSectorSetParamRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820737;

	public EcSectorSetParamRspS() {
		super(SIG_NO);
	}
}
