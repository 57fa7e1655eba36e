/*
 * Fault-ceased indication for SCU, observed by NssScuFroProxy through the CMA signal port.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class NssScuFroFaultCeasedInd extends FroFaultCeasedInd {

	public NssScuFroFaultCeasedInd() {
		super(644618);
	}
}
