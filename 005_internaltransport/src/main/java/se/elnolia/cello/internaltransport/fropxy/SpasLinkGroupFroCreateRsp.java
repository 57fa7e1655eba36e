/*
 * Reply type that sendSpasLinkGroupFroCreateReq casts its result to, built on FroRsp.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp;

public class SpasLinkGroupFroCreateRsp extends FroRsp {

	public SpasLinkGroupFroCreateRsp() {
		super(231425, 0);
	}

}
