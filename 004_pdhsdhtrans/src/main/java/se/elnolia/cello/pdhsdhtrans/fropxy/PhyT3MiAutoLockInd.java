/*
 * Auto-lock indication signal 656467, built entirely on FroLockInd.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyT3MiAutoLockInd extends FroLockInd {

    public PhyT3MiAutoLockInd() {
        super(656467);
    }
}
