/*
 * Binds signal number 655379 to FroEventInd and adds no other behaviour.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroEventInd;

public class PhyE1MiNoCRCMFEInd extends FroEventInd {
	public PhyE1MiNoCRCMFEInd() {
		super(655379);
	}
}
