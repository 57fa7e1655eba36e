package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

/**
 * This signal can be sent to a subscriber to inform about a detected fault of the T1.
 * 
 */
public class PhyT1MiFaultInd extends FroFaultInd2 {
	/**
	 * Constructor.
	 */
	public PhyT1MiFaultInd() {
		// Signal number for the T1 fault indication, one below the fault-ceased indication.
		super(655824);
	}
}
