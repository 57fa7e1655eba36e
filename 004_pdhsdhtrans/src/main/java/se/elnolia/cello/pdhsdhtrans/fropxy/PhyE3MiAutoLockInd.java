/*
 * Auto-lock indication type that only fixes the FroLockInd constructor argument.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyE3MiAutoLockInd extends FroLockInd {
	public PhyE3MiAutoLockInd() {
		 super(656403);
	}
}
