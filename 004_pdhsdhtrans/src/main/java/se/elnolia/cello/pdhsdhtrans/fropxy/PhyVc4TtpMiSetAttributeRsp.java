/*
 * Response to the set-attribute request, a FroRsp13 constructed with signal number 655685 and 0.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyVc4TtpMiSetAttributeRsp extends FroRsp13 {
    public PhyVc4TtpMiSetAttributeRsp() {
        super(655685, 0);
    }
}
