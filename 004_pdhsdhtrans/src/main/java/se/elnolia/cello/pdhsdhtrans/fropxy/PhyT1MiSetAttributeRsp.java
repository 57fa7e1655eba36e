/*
 * Response signal built with number 655815 and 0 on FroRsp13.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyT1MiSetAttributeRsp extends FroRsp13 {

	/**
	 * Constructor
	 */
	public PhyT1MiSetAttributeRsp() {
		super(655815, 0);
	}
}
