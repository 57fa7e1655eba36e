/*
 * Fault indication built on FroFaultInd2; its SIGNO is offset by one for the ceased indication.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class SpasPhysicalLinkFroFaultInd extends FroFaultInd2 {

	public static final int SIGNO = 231689;

	public SpasPhysicalLinkFroFaultInd() {
		super(SIGNO);
	}
}
