/*
 * Fault-ceased indication signal 656465; all content handling comes from FroFaultCeasedInd.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class PhyT3MiFaultCeasedInd extends FroFaultCeasedInd {

    public PhyT3MiFaultCeasedInd() {
        super(656465);
    }
}
