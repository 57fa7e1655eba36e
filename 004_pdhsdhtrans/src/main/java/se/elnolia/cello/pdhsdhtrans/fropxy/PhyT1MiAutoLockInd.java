package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

/**
 * This signal can be sent to a subscriber to inform about a RE T1 auto lock status.
 */
public class PhyT1MiAutoLockInd extends FroLockInd {
	public PhyT1MiAutoLockInd() {
		// Signal number this auto lock indication is identified by on receipt.
		super(655827);
	}
}
