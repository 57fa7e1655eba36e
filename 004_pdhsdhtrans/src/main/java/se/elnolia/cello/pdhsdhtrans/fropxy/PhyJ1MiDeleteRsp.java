/*
 * Delete response for the J1 MI, passing a number and 0 to FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyJ1MiDeleteRsp extends FroRsp6{
	public PhyJ1MiDeleteRsp() {
		super(655427, 0);
	}
}
