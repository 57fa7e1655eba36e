/*
 * Auto-lock indication whose content handling comes from FroLockInd; only the constructor argument
 * is fixed here.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyOs155MiAutoLockInd extends FroLockInd {
    // PHY_OS155MI_AUTO_LOCK_IND
    public PhyOs155MiAutoLockInd() {
        super(655573);

    }
}
