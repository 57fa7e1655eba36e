/*
 * Accepts only managed objects that implement ManagedElementDataMo and rejects all the others.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFilter;

public class ManagedElementDataFilter implements MoFilter {

  public boolean accept(ManagedObject mo) {

    if (mo instanceof ManagedElementDataMo) {

      return true;

    }

    return false;

  }

}
