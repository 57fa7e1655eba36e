/*
 * Gives the sector init response its signal number; every field and its encoding come from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcInitSectorRspS to EqcInitSectorReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcInitSectorRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820360;

	public EqcInitSectorRspS() {
		super(SIG_NO);
	}
}
