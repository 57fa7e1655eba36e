/*
 * Fault-ceased indication signal, a FroFaultCeasedInd2 with signal number 655879.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd2;

public class PhyVt1_5TtpMiFaultCeasedInd extends FroFaultCeasedInd2
{
  public PhyVt1_5TtpMiFaultCeasedInd()
  {
    super(655879);
  }
}
