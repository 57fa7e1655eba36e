/*
 * Fault-ceased indication of the J1 MI, on the shared FroFaultCeasedInd layout.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyJ1MiFaultCeasedInd extends FroFaultCeasedInd {
    public PhyJ1MiFaultCeasedInd() {
        super(655441);
    }

}
