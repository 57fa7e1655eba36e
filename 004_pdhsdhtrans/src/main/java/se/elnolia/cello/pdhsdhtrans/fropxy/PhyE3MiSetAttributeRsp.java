/*
 * Set-attribute reply type that only fixes the FroRsp13 constructor arguments.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyE3MiSetAttributeRsp extends FroRsp13 {
	public PhyE3MiSetAttributeRsp() {
		super(656391, 0);
	}
}
