/*
 * Autolock indication signal, a FroLockInd with signal number 655881.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroLockInd;

public class PhyVt1_5TtpMiAutolockInd extends FroLockInd
{
  public PhyVt1_5TtpMiAutolockInd()
  {
    super(655881);
  }
}
