/*
 * Shut-down reply type that PhyT1Proxy casts to, with signal 655823 passed to FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyT1MiShutDownRsp extends FroRsp6 {
    public PhyT1MiShutDownRsp() {
        super(655823, 0);
    }
}
