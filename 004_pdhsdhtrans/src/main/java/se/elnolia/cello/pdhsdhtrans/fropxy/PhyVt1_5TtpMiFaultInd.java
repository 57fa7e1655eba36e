/*
 * Fault indication signal, a FroFaultInd4 with signal number 655878.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd4;

public class PhyVt1_5TtpMiFaultInd extends FroFaultInd4
{
  public PhyVt1_5TtpMiFaultInd()
  {
    super(655878);
  }
}
