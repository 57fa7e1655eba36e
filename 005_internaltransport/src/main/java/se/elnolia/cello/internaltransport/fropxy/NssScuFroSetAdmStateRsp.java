/*
 * Response to the SCU SetAdmState request, built on FroRsp10 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssScuFroSetAdmStateRsp extends FroRsp10 {
	
	public NssScuFroSetAdmStateRsp() {
		super(644613, 0);
	}

}
