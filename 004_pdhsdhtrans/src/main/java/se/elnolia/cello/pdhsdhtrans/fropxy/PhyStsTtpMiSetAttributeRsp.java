/*
 * Response signal built with number 655941 and 0 on FroRsp13.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyStsTtpMiSetAttributeRsp extends FroRsp13 {
	/**
	 * Constructor
	 */
	public PhyStsTtpMiSetAttributeRsp() {
		super(655941, 0);
	}
}
