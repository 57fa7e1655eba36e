/*
 * Fault-ceased indication type that only fixes the FroFaultCeasedInd constructor argument.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyE3MiFaultCeasedInd extends FroFaultCeasedInd {

	public PhyE3MiFaultCeasedInd() {
		super(656401);
	}
}
