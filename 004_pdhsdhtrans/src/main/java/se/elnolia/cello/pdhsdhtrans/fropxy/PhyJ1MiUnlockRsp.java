/*
 * Unlock response for the J1 MI, passing a number and 0 to FroRsp6.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyJ1MiUnlockRsp extends FroRsp6 {

    public PhyJ1MiUnlockRsp() {
        super(655437, 0);
    }

}
