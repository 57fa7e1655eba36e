/*
 * Binds signal number 655373, with 0 as the second argument, to FroRsp6 and adds nothing else.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyE1MiUnlockRsp extends FroRsp6 {
	public PhyE1MiUnlockRsp() {
		super(655373, 0);
	}
}
