/*
 * Fault-ceased indication type, inheriting FroFaultCeasedInd2 with signal number 655687.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd2;

public class PhyVc4TtpMiFaultCeasedInd extends
        FroFaultCeasedInd2 {

    public PhyVc4TtpMiFaultCeasedInd() {
        super(655687);
    }
}
