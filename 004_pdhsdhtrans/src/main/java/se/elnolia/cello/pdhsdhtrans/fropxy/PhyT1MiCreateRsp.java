/*
 * Response signal built with number 655809 and 0 on FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyT1MiCreateRsp extends FroRsp6 {

	/**
	 * Constructor
	 */
	public PhyT1MiCreateRsp() {
		super(655809, 0);
	}
}
