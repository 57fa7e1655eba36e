package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The access interface for functions exposed by this MO from the SU.
 */
public interface ManagedElementDataMoSU_Access2 {

  /**
   * A method called to get the current Auto-configuration status attribute
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return the current automatic configuration status
   * @throws MoAccessException
   *           If something goes wrong when getting the attribute value.
   */
  int getAutoConfigurationStatus(Coordinator coordinator) throws MoAccessException;

}
