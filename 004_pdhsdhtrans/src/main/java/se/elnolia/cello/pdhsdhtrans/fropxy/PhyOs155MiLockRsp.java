/*
 * This lock reply type passes signal number 655565 and 0 to the FroRsp9 base class.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp9;

public class PhyOs155MiLockRsp extends FroRsp9 {

    public PhyOs155MiLockRsp() {
        super(655565, 0);
    }
}
