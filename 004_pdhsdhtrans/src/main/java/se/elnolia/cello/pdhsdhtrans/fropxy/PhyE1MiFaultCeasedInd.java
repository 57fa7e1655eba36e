/*
 * Binds signal number 655377 to FroFaultCeasedInd and adds no other behaviour.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyE1MiFaultCeasedInd extends FroFaultCeasedInd {
	public PhyE1MiFaultCeasedInd() {
		super(655377);
	}
}
