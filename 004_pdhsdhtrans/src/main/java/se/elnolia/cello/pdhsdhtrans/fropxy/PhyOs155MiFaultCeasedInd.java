/*
 * Fault-ceased indication; all field handling comes from FroFaultCeasedInd, and only the
 * constructor argument is set here.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyOs155MiFaultCeasedInd extends FroFaultCeasedInd {
    // PHY_OS155MI_FAULT_CEASED_IND
    public PhyOs155MiFaultCeasedInd() {
        super(655557);

    }
}
