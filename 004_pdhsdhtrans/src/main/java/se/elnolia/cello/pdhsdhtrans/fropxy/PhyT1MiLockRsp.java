/*
 * Response signal built with number 655819 and 0 on FroRsp2.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp2;

public class PhyT1MiLockRsp extends FroRsp2 {

	/**
	 * Constructor
	 */
	public PhyT1MiLockRsp() {
		super(655819, 0);
	}
}
