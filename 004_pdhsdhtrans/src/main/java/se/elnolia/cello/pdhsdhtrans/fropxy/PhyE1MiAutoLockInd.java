/*
 * Binds signal number 655380 to FroLockInd and adds no fields or behaviour of its own.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyE1MiAutoLockInd extends FroLockInd {
	public PhyE1MiAutoLockInd() {
		super(655380);
	}
}
