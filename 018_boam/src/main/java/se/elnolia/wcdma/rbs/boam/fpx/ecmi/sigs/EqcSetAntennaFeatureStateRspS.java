/*
 * Supplies the feature state response's signal number to ResultRspImpl, which provides every field
 * and its encoding; nothing else is declared here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetAntennaFeatureStateRspS to EqcSetAntennaFeatureStateReqS. A result of 0
 * means success; otherwise errorCode tells why.
 */
public class EqcSetAntennaFeatureStateRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820998;

	public EqcSetAntennaFeatureStateRspS() {
		super(SIG_NO);
	}
}
