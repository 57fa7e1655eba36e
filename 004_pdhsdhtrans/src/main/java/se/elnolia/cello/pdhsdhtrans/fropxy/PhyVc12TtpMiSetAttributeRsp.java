/*
 * Reply type for set-attribute requests; all behaviour comes from FroRsp13, with signal number
 * 655749.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyVc12TtpMiSetAttributeRsp extends FroRsp13 {

    public PhyVc12TtpMiSetAttributeRsp() {
        super(655749, 0);
    }
}
