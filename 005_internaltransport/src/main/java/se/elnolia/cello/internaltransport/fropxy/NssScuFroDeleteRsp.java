/*
 * Response to the SCU delete request, built on FroRsp10 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssScuFroDeleteRsp extends FroRsp10 {
	public NssScuFroDeleteRsp() {
		super(644611, 0);
	}
}
