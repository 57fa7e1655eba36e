/*
 * Administrative-state response signal for physical links, reusing the FroRsp10 layout; the
 * proxy's set-state call waits for it.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssPhysicalLinkFroSetAdmStateRsp extends FroRsp10 {

	  public NssPhysicalLinkFroSetAdmStateRsp() {
		    super(InternalTransportSigNo.NSS_PHYSICALLINKFRO_SET_ADM_STATE_RSP, 0);
		  }

}
