/*
 * Gives the ext tma deletion answer its signal number; the payload and its encoding are all
 * inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteExtTmaRspS to EqcDeleteExtTmaReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcDeleteExtTmaRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820299;

	public EqcDeleteExtTmaRspS() {
		super(SIG_NO);
	}
}
