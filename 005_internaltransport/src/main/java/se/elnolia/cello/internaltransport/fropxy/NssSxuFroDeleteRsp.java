/*
 * Response to the SXU delete request, built on FroRsp10 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssSxuFroDeleteRsp extends FroRsp10 {
	public NssSxuFroDeleteRsp() {
		super(644867, 0);
	}
}
