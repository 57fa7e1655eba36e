/*
 * Create-response signal for physical links, reusing the FroRsp4 layout; the proxy's create call
 * waits for it.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp4;

public class NssPhysicalLinkFroCreateRsp extends FroRsp4 {

	  public NssPhysicalLinkFroCreateRsp() {
		    super(InternalTransportSigNo.NSS_PHYSICALLINKFRO_CREATE_RSP, 0);
		  }

}
