/*
 * Fault-ceased indication for physical links on the FroFaultCeasedInd layout; the proxy registers
 * as its observer when constructed.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class NssPhysicalLinkFroFaultCeasedInd extends FroFaultCeasedInd {

	  public NssPhysicalLinkFroFaultCeasedInd() {
		    super(InternalTransportSigNo.NSS_PHYSICALLINKFRO_FAULT_CEASED_IND);
		  }
	  
}
