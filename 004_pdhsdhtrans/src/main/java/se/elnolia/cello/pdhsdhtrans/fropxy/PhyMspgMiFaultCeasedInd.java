/*
 * Fault ceased indication for an MSP group, decoded by FroFaultCeasedInd.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyMspgMiFaultCeasedInd extends FroFaultCeasedInd {

	public PhyMspgMiFaultCeasedInd() {
		super(655629);
	}

}
