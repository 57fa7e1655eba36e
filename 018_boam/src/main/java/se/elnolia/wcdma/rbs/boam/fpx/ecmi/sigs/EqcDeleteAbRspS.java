/*
 * Gives the ab deletion answer its signal number; its payload and encoding come from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteAbRspS to EqcDeleteAbReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcDeleteAbRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821011;

	public EqcDeleteAbRspS() {
		super(SIG_NO);
	}
}
