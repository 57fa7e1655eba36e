/*
 * Response to the MSP group delete request; its fields and decoding come from FroRsp14.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp14;

public class PhyMspgMiDeleteRsp extends FroRsp14{

	public PhyMspgMiDeleteRsp() {
		super(655623,
				0);
	}

}
