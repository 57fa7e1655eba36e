package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

/**
 * This signal can be sent to a subscriber to inform about a fault that has ceased.
 * 
 */
public class PhyT1MiFaultCeasedInd extends FroFaultCeasedInd {
	/**
	 * Constructor.
	 */
	public PhyT1MiFaultCeasedInd() {
		// Signal number for the T1 fault-ceased indication, one above the fault indication.
		super(655825);
	}
}
