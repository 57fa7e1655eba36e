/*
 * Indication built on FroFaultCeasedInd, given the value one above
 * SpasPhysicalLinkFroFaultInd.SIGNO.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class SpasPhysicalLinkFroFaultCeasedInd extends FroFaultCeasedInd {

    public SpasPhysicalLinkFroFaultCeasedInd() {
        super(SpasPhysicalLinkFroFaultInd.SIGNO + 1);
    }

}
