/*
 * Response to a delete request; its fields and their wire coding all come from ResultRspImpl,
 * given only this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcDeleteSysConstRspS to BcDeleteSysConstReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcDeleteSysConstRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810021;

	public BcDeleteSysConstRspS() {
		super(SIG_NO);
	}
}
