/*
 * Auto-lock indication of the J1 MI, built on the shared FroLockInd layout.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyJ1MiAutoLockInd extends FroLockInd{
	public PhyJ1MiAutoLockInd() {
		super(655443);
	}
}
