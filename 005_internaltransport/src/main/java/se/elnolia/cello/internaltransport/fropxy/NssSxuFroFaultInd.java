/*
 * Fault indication for SXU, built on FroFaultInd2 with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class NssSxuFroFaultInd extends FroFaultInd2 {
	public NssSxuFroFaultInd() {
		super(644873);
	}
}
