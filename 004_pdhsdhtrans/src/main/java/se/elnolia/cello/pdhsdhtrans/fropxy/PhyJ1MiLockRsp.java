/*
 * Lock response for the J1 MI, passing a number and 0 to FroRsp2.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp2;

public class PhyJ1MiLockRsp extends FroRsp2{

	public PhyJ1MiLockRsp() {
		super(655435, 0);
	}
}
