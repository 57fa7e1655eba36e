package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd4;

/**
 * Fault indication signal of the PhyVc12TtpMi service.
 */
public class PhyVc12TtpMiFaultInd extends FroFaultInd4 {

	/**
	 * Default constructor
	 */
	public PhyVc12TtpMiFaultInd() {
		// Signal number of this indication; it must match the service's number.
		super(655750);
	}
}
