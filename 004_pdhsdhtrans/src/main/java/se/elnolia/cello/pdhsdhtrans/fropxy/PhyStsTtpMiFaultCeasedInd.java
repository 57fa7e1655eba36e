package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd2;

/**
 * This signal can be sent to a subscriber to inform about a fault that has
 * ceased
 */
public class PhyStsTtpMiFaultCeasedInd extends FroFaultCeasedInd2 {

    public PhyStsTtpMiFaultCeasedInd() {
        // Signal number for the STS SPE fault-ceased indication, one above the fault indication's
        // 655942.
        super(655943);
    }
}
