/*
 * Fault-ceased indication for SXU, built on FroFaultCeasedInd with its own signal number.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class NssSxuFroFaultCeasedInd extends FroFaultCeasedInd {
	public NssSxuFroFaultCeasedInd() {
		super(644874);
	}
}
