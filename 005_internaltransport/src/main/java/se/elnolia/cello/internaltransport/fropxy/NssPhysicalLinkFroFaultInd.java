/*
 * Fault indication for physical links on the FroFaultInd2 layout; the proxy observes it on the CMA
 * signal port.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class NssPhysicalLinkFroFaultInd extends FroFaultInd2 {

	  public NssPhysicalLinkFroFaultInd() {
		    super(InternalTransportSigNo.NSS_PHYSICALLINKFRO_FAULT_IND);
		  }

}
