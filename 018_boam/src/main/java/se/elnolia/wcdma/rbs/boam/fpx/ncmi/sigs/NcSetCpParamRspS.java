/*
 * Declares only its signal number; result and errorCode come from ResultRspImpl.
 * FroProxy.sendAndRec waits for this class by name as the answer to NcSetCpParamReqS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal NcSetCpParamRspS to NcSetCpParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class NcSetCpParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810037;

	public NcSetCpParamRspS() {
		super(SIG_NO);
	}
}
