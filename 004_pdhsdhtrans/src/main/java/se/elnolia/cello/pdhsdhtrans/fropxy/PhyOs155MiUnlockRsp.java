/*
 * This unlock reply type passes signal number 655567 and 0 to the FroRsp9 base class.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp9;

public class PhyOs155MiUnlockRsp extends FroRsp9 {

    public PhyOs155MiUnlockRsp() {
        super(655567, 0);
    }
}
