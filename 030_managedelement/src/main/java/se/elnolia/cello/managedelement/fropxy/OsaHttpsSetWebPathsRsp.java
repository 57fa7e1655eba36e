/*
 * Reply to set-web-paths, signal 66559; OsaHttpsProxy returns its getResult value.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class OsaHttpsSetWebPathsRsp extends FroRsp11 {
	
	public OsaHttpsSetWebPathsRsp () {
		super(66559, 0); //0x00 == OK
	}

}
