/*
 * Fault indication for the J1 MI, on the shared FroFaultInd2 layout.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class PhyJ1MiFaultInd extends FroFaultInd2 {

    public PhyJ1MiFaultInd() {
        super(655440);
    }

}
