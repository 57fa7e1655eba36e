package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd2;

/** 
 * Fault ceased indication signal of the PhyVc12TtpMi service.
 */
public class PhyVc12TtpMiFaultCeasedInd extends FroFaultCeasedInd2 {

	/**
	 * Default constructor
	 */
	public PhyVc12TtpMiFaultCeasedInd() {
		// Signal number of this indication; it must match the service's number.
		super(655751);
	}
}
