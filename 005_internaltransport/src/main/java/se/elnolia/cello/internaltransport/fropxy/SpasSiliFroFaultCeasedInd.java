/*
 * A fault-ceased indication type that only fixes the constant handed to FroFaultCeasedInd, so
 * SpasSiliFroProxy can register for it by class.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class SpasSiliFroFaultCeasedInd extends FroFaultCeasedInd {
  public SpasSiliFroFaultCeasedInd() {
    super(232202);
  }
}
