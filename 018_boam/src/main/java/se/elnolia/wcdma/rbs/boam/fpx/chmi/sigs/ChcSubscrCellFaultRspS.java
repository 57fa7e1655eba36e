/*
 * Binds this response to its signal number and inherits its fields and serialisation from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSubscrCellFaultRspS to ChcSubscrCellFaultReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSubscrCellFaultRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793654;

	public ChcSubscrCellFaultRspS() {
		super(SIG_NO);
	}
}
