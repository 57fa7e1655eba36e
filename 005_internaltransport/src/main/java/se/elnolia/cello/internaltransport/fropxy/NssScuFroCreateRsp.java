/*
 * Response to the SCU create request, built on FroRsp4 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp4;

public class NssScuFroCreateRsp extends FroRsp4 {
	public NssScuFroCreateRsp() {
		super(644609, 0);
	}
	
}
