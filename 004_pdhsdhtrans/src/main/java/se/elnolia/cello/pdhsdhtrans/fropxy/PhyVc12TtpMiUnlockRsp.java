/*
 * Reply type for unlock requests, inheriting FroRsp6 with signal number 655756.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyVc12TtpMiUnlockRsp extends FroRsp6 {

    public PhyVc12TtpMiUnlockRsp() {
        super(655756, 0);
    }
}
