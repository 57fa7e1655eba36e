/*
 * Fixes the signal number of this reply and passes it to ResultRspImpl, which holds the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSwUpgradeRspS to EqcSwUpgradeReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcSwUpgradeRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820399;

	public EqcSwUpgradeRspS() {
		super(SIG_NO);
	}
}
