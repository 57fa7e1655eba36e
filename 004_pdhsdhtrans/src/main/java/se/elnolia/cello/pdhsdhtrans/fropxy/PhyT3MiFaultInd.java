/*
 * Fault indication signal 656464, built on FroFaultInd2.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class PhyT3MiFaultInd extends FroFaultInd2 {

    public PhyT3MiFaultInd() {
        super(656464);
    }
}
