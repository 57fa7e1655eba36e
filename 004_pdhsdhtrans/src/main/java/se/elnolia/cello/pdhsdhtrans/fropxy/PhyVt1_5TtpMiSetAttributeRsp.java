/*
 * Response to the set-attribute request, built on FroRsp13 with signal number 0xA0205.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyVt1_5TtpMiSetAttributeRsp extends FroRsp13 {
    /**
     * Default Constructor
     */
    public PhyVt1_5TtpMiSetAttributeRsp() {
        super(0xA0205, 0);
    }
}
