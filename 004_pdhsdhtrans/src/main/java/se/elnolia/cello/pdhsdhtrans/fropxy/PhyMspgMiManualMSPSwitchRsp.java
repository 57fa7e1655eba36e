/*
 * Response to a manual MSP switch request, decoded by FroRsp14.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp14;

public class PhyMspgMiManualMSPSwitchRsp extends FroRsp14 {

	public PhyMspgMiManualMSPSwitchRsp() {
		super(655626,
				0);
	}

}
