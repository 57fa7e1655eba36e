/*
 * Response signal whose result, errorCode and encoding are inherited from ResultRspImpl; it fixes
 * signal number 16804609.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcDeleteCellRspS to BcDeleteCellReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcDeleteCellRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804609;

	public BcDeleteCellRspS() {
		super(SIG_NO);
	}
}
