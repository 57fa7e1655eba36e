/*
 * Fault indication that the SpasLinkGroupFroProxy constructor subscribes to on the CMA signal
 * port.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class SpasLinkGroupFroFaultInd extends FroFaultInd2 {
    public SpasLinkGroupFroFaultInd() {
        super(231433);
    }
}
