/*
 * Unlock reply type that PhyT1Proxy casts to, with signal 655821 passed to FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyT1MiUnlockRsp extends FroRsp6 {
    public PhyT1MiUnlockRsp() {
        super(655821, 0);
    }
}
