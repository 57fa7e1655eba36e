/*
 * Binds signal number 655371, with 0 as the second argument, to FroRsp2 and adds nothing else.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp2;

public class PhyE1MiLockRsp extends FroRsp2 {
	public PhyE1MiLockRsp() {
		super(655371, 0);
	}
}
