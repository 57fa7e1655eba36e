/*
 * Delete reply type that only fixes the FroRsp6 constructor arguments.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyE3MiDeleteRsp extends FroRsp6 {
	public PhyE3MiDeleteRsp() {
		super(656387, 0);
	}
}
