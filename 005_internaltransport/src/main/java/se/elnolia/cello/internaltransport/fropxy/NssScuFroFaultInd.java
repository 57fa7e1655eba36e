/*
 * Fault indication for SCU, observed by NssScuFroProxy through the CMA signal port.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class NssScuFroFaultInd extends FroFaultInd2 {

	public NssScuFroFaultInd() {
		super(644617);
	}
}
