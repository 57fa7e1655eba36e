/*
 * Reply type for shut-down requests, inheriting FroRsp6 with signal number 655758.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyVc12TtpMiShutDownRsp extends FroRsp6 {

    public PhyVc12TtpMiShutDownRsp() {
        super(655758, 0);
    }
}
