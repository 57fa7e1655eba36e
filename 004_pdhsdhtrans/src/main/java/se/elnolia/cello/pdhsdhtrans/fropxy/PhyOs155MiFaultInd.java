/*
 * Fault indication decoded by FroFaultInd2; this class only fixes its constructor argument.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class PhyOs155MiFaultInd extends FroFaultInd2 {
    // PHY_OS155MI_FAULT_IND
    public PhyOs155MiFaultInd () {
        super(655556);

    }
}
