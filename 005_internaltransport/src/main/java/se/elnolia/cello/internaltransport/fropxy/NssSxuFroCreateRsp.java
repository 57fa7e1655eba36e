/*
 * Response to the SXU create request, built on FroRsp4 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp4;

public class NssSxuFroCreateRsp extends FroRsp4 {
	public NssSxuFroCreateRsp() {
		super(644865, 0);
	}
}
