/*
 * Create response for the J1 MI, fixing a number and 0 for the FroRsp6 base.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyJ1MiCreateRsp extends FroRsp6{
	public PhyJ1MiCreateRsp() {
		super(655425, 0);
	}
}
