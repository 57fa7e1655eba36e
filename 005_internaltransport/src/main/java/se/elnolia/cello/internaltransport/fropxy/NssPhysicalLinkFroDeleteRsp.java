/*
 * Delete-response signal for physical links, reusing the FroRsp10 layout; the proxy's delete call
 * waits for it.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssPhysicalLinkFroDeleteRsp extends FroRsp10 {

	  public NssPhysicalLinkFroDeleteRsp() {
		    super(InternalTransportSigNo.NSS_PHYSICALLINKFRO_DELETE_RSP, 0);
		  }

}
