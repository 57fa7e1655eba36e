/*
 * Binds signal number 655376 to FroFaultInd2 and adds no other behaviour.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class PhyE1MiFaultInd extends FroFaultInd2 {
	public PhyE1MiFaultInd() {
		super(655376);
	}
}
