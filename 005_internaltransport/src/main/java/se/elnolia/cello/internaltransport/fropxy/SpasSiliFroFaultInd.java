/*
 * A fault indication type that only fixes the constant handed to FroFaultInd2, so SpasSiliFroProxy
 * can register for it by class.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class SpasSiliFroFaultInd extends FroFaultInd2 {
  public SpasSiliFroFaultInd() {
    super(232201);
  }
}
