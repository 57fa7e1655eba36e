package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

/** 
 * Autolock indication signal of the PhyVc12TtpMi service.
 */
public class PhyVc12TtpMiAutolockInd extends FroLockInd {

	/**
	 * Default constructor
	 */
	public PhyVc12TtpMiAutolockInd() {
		// Signal number of this indication; it must match the service's number.
		super(655759);
	}
}
