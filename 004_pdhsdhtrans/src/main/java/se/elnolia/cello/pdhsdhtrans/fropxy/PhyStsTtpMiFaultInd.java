package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd4;

/**
 * This signal can be sent to a subscriber to inform about a detected fault of
 * the STS SPE.
 */
public class PhyStsTtpMiFaultInd extends FroFaultInd4 {

    public PhyStsTtpMiFaultInd() {
        // Signal number for the STS SPE fault indication, also inherited by PhySts3cTtpMiFaultInd.
        super(655942);
    }
}
