/*
 * Response signal 66559 built on FroRsp11, created with the OK code 0.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class OsaHttpsSetRootPathRsp extends FroRsp11 {
	
	public OsaHttpsSetRootPathRsp () {
		super(66559, 0); //0x00 == OK
	}

}
