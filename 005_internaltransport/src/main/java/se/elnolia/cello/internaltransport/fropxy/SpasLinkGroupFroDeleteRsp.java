/*
 * Reply type that sendSpasLinkGroupFroDeleteReq casts its result to, built on FroRsp11.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class SpasLinkGroupFroDeleteRsp extends FroRsp11 {
	public SpasLinkGroupFroDeleteRsp() {
		super(231427, 0);
	}
}
