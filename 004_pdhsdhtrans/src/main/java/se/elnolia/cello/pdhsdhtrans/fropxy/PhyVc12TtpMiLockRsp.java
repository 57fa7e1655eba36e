/*
 * A lock response signal of the PhyVc12TtpMi service, with fixed constructor values.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyVc12TtpMiLockRsp extends FroRsp6 {
	
	/**
	 * Default constructor
	 */
	public PhyVc12TtpMiLockRsp() {
		super(655754, 0);
	}
}
