/*
 * Response signal built with number 655811 and 0 on FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyT1MiDeleteRsp extends FroRsp6 {

	/**
	 * Constructor
	 */
	public PhyT1MiDeleteRsp() {
		super(655811, 0);
	}
}
