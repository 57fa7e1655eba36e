/*
 * Fault indication type, inheriting FroFaultInd4 with signal number 655686.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd4;

public class PhyVc4TtpMiFaultInd extends FroFaultInd4 {

    public PhyVc4TtpMiFaultInd() {
        super(655686);
    }
}
