/*
 * Fault-ceased indication that the SpasLinkGroupFroProxy constructor subscribes to on the CMA
 * signal port.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class SpasLinkGroupFroFaultCeasedInd extends FroFaultCeasedInd {
    public SpasLinkGroupFroFaultCeasedInd() {
        super(231434);
    }
}
