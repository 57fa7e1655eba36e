/*
 * Create reply type over FroRsp6 that also implements FroSignalInterface; it only fixes the
 * superclass constructor arguments.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;
import se.elnolia.cello.common.fropxy.FroSignalInterface;

public class PhyE3MiCreateRsp extends FroRsp6 implements FroSignalInterface {
	public PhyE3MiCreateRsp() {
		super(656385, 0);
	}
}
