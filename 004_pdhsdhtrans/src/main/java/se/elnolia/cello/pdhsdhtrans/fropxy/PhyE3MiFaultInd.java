/*
 * Fault indication type that only fixes the FroFaultInd2 constructor argument.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class PhyE3MiFaultInd extends FroFaultInd2 {

	public PhyE3MiFaultInd() {
		super(656400);
	}
}
